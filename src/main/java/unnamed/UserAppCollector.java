package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fenritra.base.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class UserAppCollector {
    /**
     * Static synchronized, so only one collection runs at a time.
     */
    public static synchronized List<InstalledAppReport.AppInfo> getUserApps() {
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
        List<PackageInfo> packages = PackageListLoader.getInstalledPackages(BaseApplication.getAppContext(), 0);
        List<InstalledAppReport.AppInfo> userAppInfos = new ArrayList();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                InstalledAppReport.AppInfo appInfo = new InstalledAppReport.AppInfo();
                appInfo.setInstallTime(DateUtils.formatDate(packages.get(i).firstInstallTime, "yyyy-MM-dd HH:mm:ss"));
                appInfo.setPackageName(packages.get(i).packageName);
                appInfo.setVersionCode(packages.get(i).versionCode);
                appInfo.setVersionName(packages.get(i).versionName);
                try {
                    // A label failure leaves the app name unset, and the name check below then
                    // drops that app.
                    appInfo.setAppName(pm.getApplicationLabel(packages.get(i).applicationInfo).toString());
                } catch (Exception e) {
                    Logger.error(e);
                }
                // flag 1 marks a system app; only user-installed apps are kept
                if ((packages.get(i).applicationInfo.flags & 1) <= 0 && isValidAppName(appInfo.getAppName())) {
                    userAppInfos.add(appInfo);
                }
            }
        }
        return userAppInfos;
    }

    private static boolean isValidAppName(String appName) {
        if (StringUtils.isEmpty(appName)) {
            return false;
        }
        // Allows only CJK ideographs, ASCII letters and digits. A name with spaces or punctuation,
        // e.g. "My App", is rejected.
        return Pattern.matches("[\\u4e00-\\u9fa5a-zA-Z0-9]*", appName);
    }
}
