package unnamed;

/**
 * Tells the login listeners the current login state again, after the data that they built from
 * it has been cleared.
 */
public class LoginStateManager {

    private static final LoginStateManager INSTANCE = new LoginStateManager();

    public static LoginStateManager getInstance() {
        return INSTANCE;
    }

    public void reapplyLoginState() {
        if (LoginUtils.isLoggedIn()) {
            AccountStatusNotifier.onLoginStateChanged();
        } else {
            AccountStatusNotifier.onLogoutStateChanged();
        }
    }
}
