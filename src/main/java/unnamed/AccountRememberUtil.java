package unnamed;

/**
 * Remembers the account last typed on the password login page.
 */
public class AccountRememberUtil {

    private static final String KEY_REMEMBERED_ACCOUNT = "rememberedLoginAccount";

    public static void saveAccount(String account) {
        AppPreferences.setStringValue(KEY_REMEMBERED_ACCOUNT, account);
    }
}
