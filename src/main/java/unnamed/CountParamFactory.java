/*
 * Returns the host's count parameters from CbConfig when present. Otherwise it builds a fresh
 * default set on every call, with nothing cached. The defaults hold a user info provider backed by
 * utility lookups, the application context, schema version 17, a database name, an
 * EventDaoRegistry and a log listener that routes to the debug utilities. Callers such as
 * BigDataUploader call this repeatedly, so without host parameters each call allocates new default
 * objects.
 */
package unnamed;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;
import com.fenritra.cardniuborrowbase.application.CbConfig;
import com.fenritra.cardniuborrowbase.util.CbCommonUtil;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;
import com.fenritra.cardniuborrowbase.util.CbSystemUtil;

public class CountParamFactory {

    public static BigDataConfig.CountParam createCountParam() {
        BigDataConfig.CountParam countParam = CbConfig.getCountParam();
        // A null host value is the only trigger for the defaults; a non-null one is returned as
        // is.
        if (countParam == null) {
            CbDebugUtil.debug("Use default count param");

            countParam = new BigDataConfig.CountParam();

            countParam.userInfoProvider = new StatsUploadInfoProvider() {
                @Override
                public String getUuid() {
                    return CbCommonUtil.getUdidForSync();
                }

                @Override
                public String getPlatform() {
                    return CbCommonUtil.getProductPlatform();
                }

                @Override
                public String getOsVersion() {
                    return CbSystemUtil.getSystemVersion();
                }

                @Override
                public String getProductName() {
                    return CbCommonUtil.getProductName();
                }

                @Override
                public String getVersionName() {
                    return CbCommonUtil.getVersionName();
                }

                @Override
                public boolean isEnabled() {
                    // Always enabled in the defaults; no condition disables it.
                    return true;
                }
            };
            countParam.context = CbBaseApplication.getContext();
            // Matches the highest case handled in ActionEventDao's upgrade switch.
            countParam.version = 17;
            countParam.databaseName = "cbBigDataLog";
            // A new registry each call, but its map is static, so every instance sees the same
            // registrations.
            countParam.eventDaoProvider = new EventDaoRegistry();
            countParam.logListener = new LogListener() {
                @Override
                public void info(String tag, String message) {
                    // Info messages go to debug output only.
                    CbDebugUtil.debug(tag, message);
                }

                @Override
                public void error(String tag, Exception e) {
                    CbDebugUtil.exception(tag, e);
                }
            };
        } else {
            CbDebugUtil.debug("Use host count param");
        }

        return countParam;
    }
}
