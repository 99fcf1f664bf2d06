package unnamed;

/**
 * The account plugin: the login state and logout of the current user.
 */
public class AccountBridge implements AccountPlugin {

    @Override
    public boolean isLoggedIn() {
        return LoginUtils.isLoggedIn();
    }

    /**
     * Logs the current user out without a toast.
     */
    @Override
    public void logout() {
        LoginStateUtils.logout(null);
    }
}
