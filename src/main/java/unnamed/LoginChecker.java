package unnamed;

import android.text.TextUtils;

public class LoginChecker {
    /**
     * True only when the start password is switched on and a non-empty password is saved.
     */
    public static boolean isAppPasswordEnabled() {
        String savedPassword = AppPreferences.getAppSetPass();
        return AppPreferences.isStartPassEnabled() && !TextUtils.isEmpty(savedPassword);
    }
}
