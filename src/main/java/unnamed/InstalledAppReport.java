package unnamed;

/**
 * The installed-apps report of this device, one AppInfo per user-installed app.
 */
public class InstalledAppReport {

    /**
     * One installed app: its name and package, its version, and when it was installed
     * ("yyyy-MM-dd HH:mm:ss").
     */
    public static class AppInfo {
        private String appName;
        private String packageName;
        private int versionCode;
        private String versionName;
        private String installTime;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }
    }
}
