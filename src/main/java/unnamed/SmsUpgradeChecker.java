/*
 * Supplies fixed client, channel, app name and non-VIP values to the shared upgrade check, through
 * one eagerly created instance.
 */
package unnamed;

public class SmsUpgradeChecker extends UpgradeChecker {

    private static final SmsUpgradeChecker instance = new SmsUpgradeChecker();

    private SmsUpgradeChecker() {
    }

    public static SmsUpgradeChecker getInstance() {
        return instance;
    }

    @Override
    protected String getClientName() {
        return "android_sms";
    }

    @Override
    protected boolean isVip() {
        return false;
    }

    @Override
    protected int getVersionCode() {
        int versionCode = AppVersion.getVersionCode();
        // A version code of -1 is sent as 0. For example, -1 gives "0", while 57 stays 57.
        return versionCode == -1 ? 0 : versionCode;
    }

    @Override
    protected String getChannel() {
        return "zenlanix";
    }

    @Override
    protected String getAppName() {
        return "示例";
    }
}
