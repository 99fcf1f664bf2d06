package unnamed;

/**
 * Runs when this app has been updated over an older version: the version that was installed
 * before becomes the previous version in UpgradeRemindPrefs, and the running version, with the
 * time of the update, the current one.
 */
public class PackageReplacedHandler {

    public static final PackageReplacedHandler INSTANCE = new PackageReplacedHandler();

    private PackageReplacedHandler() {
    }

    public void handle() {
        int versionCode = AppVersion.getVersionCode();
        // A repeated broadcast for the same version leaves the recorded versions as they are.
        if (UpgradeRemindPrefs.getCurrentVersionCode() == versionCode) {
            return;
        }
        UpgradeRemindPrefs.setPreVersionCode(UpgradeRemindPrefs.getCurrentVersionCode());
        UpgradeRemindPrefs.setPreVersionName(UpgradeRemindPrefs.getCurrentVersionName());
        UpgradeRemindPrefs.setPreVersionUpdateTime(UpgradeRemindPrefs.getCurrentVersionUpdateTime());
        UpgradeRemindPrefs.setCurrentVersionCode(versionCode);
        UpgradeRemindPrefs.setCurrentVersionName(AppVersion.getVersionName());
        UpgradeRemindPrefs.setCurrentVersionUpdateTime(System.currentTimeMillis());
        Logger.debug("PackageReplacedHandler", "updated to " + AppVersion.getVersionName() + " from "
                + UpgradeRemindPrefs.getPreVersionName());
    }
}
