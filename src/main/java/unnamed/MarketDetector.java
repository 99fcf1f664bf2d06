package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import com.fenritra.base.application.BaseApplication;

/**
 * Tells whether the phone is of one maker whose own app market is installed, so that the upgrade
 * can be opened in that market. AppMarketHelper asks one detector per market.
 */
abstract class MarketDetector {

    private final String manufacturer;
    private final AppMarketHelper.MarketType marketType;

    MarketDetector(String manufacturer, AppMarketHelper.MarketType marketType) {
        this.manufacturer = manufacturer;
        this.marketType = marketType;
    }

    boolean matches() {
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER) && isInstalled(marketType.getPackageName());
    }

    private static boolean isInstalled(String packageName) {
        try {
            BaseApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
