/*
 * Gives static access to the fingerprint and pattern lock settings kept in the shared config
 * store. getSafeSettings reads the profile under its key. When the profile is absent, it stores
 * and returns a default with fingerprint off, no pattern and path display on, so callers never get
 * null. isLockEnabled and checkLocusPwd work on that profile.
 */
package unnamed;

/**
 * 安全设置（指纹、手势密码）管理器
 */
public class SafeSettingManager {

    /**
     * Process-wide and held only in memory; set and read through setMode and getMode.
     */
    private static int mode;

    public static SafeSettingProfile getSafeSettings() {
        SafeSettingProfile setting = (SafeSettingProfile)
                AppConfigManager.holder.getStore().get(AppConfigManager.holder.getSafeSettingKey());
        if (setting == null) {
            setting = new SafeSettingProfile(false, null, true);
            AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), setting);
        }

        return setting;
    }

    /**
     * True only for a logged-in user with a non-empty pattern or fingerprint enabled; a logged-out
     * user always gets false.
     */
    public static boolean isLockEnabled() {
        boolean result = false;
        boolean hasLoggedIn = LoginUtils.isLoggedIn();
        if (hasLoggedIn) {
            SafeSettingProfile pro = SafeSettingManager.getSafeSettings();
            if (StringUtils.isNotEmpty(pro.getLocusPwd()) || pro.getFingerEnabled()) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Null or empty input is rejected before the lookup; otherwise the input must equal the stored
     * pattern exactly, and a null stored pattern never matches.
     */
    public static boolean checkLocusPwd(String currentPwd) {
        if (StringUtils.isNotEmpty(currentPwd)) {
            SafeSettingProfile pro = SafeSettingManager.getSafeSettings();
            if (currentPwd.equals(pro.getLocusPwd())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void setMode(int mode) {
        SafeSettingManager.mode = mode;
    }

    public static int getMode() {
        return mode;
    }

    /**
     * Only checks that the platform's fingerprint API class can be loaded; it does not check for
     * hardware or enrolled fingerprints.
     */
    public static boolean isFingerprintSupported() {
        boolean b = false;
        try {
            Class.forName("android.hardware.fingerprint.FingerprintManager");
            b = true;
        } catch (ClassNotFoundException e) {
            b = false;
            Logger.error(e);
        }

        return b;
    }

}
