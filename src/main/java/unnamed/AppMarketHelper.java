package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fenritra.base.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class AppMarketHelper {
    private static List<String> excludedPackages = new ArrayList();
    /**
     * Resolved once at class load, so BaseApplication must already hold its context before this
     * class is first used.
     */
    private static PackageManager packageManager = BaseApplication.getAppContext().getPackageManager();

    public enum MarketType {
        XIAOMI("com.xiaomi.market"),
        HUAWEI("com.huawei.appmarket"),
        OPPO("com.oppo.market"),
        VIVO("com.bbk.appstore"),
        MEIZU("com.meizu.mstore"),
        LENOVO("com.lenovo.leos.appstore"),
        JINLI("com.gionee.aora.market"),
        YINGYONGBAO("com.tencent.android.qqdownloader");
        
        private String packageName;

        private MarketType(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return this.packageName;
        }
    }

    static {
        excludedPackages.add("com.tencent.pengyou");
        excludedPackages.add("com.sohu.inputmethod.sogou");
    }

    public static void openMarket(Context context) {
        openMarketDownload(context, DeviceInfo.getApplicationId());
    }

    public static boolean hasOtherMarkets() {
        return countOtherMarkets() > 0;
    }

    private static int countOtherMarkets() {
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri.Builder builder = Uri.EMPTY.buildUpon();
        builder.scheme("market");
        builder.authority("details");
        intent.setData(builder.build());
        int count = 0;
        try {
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                if (!excludedPackages.contains(info.activityInfo.packageName)) {
                    count++;
                }
            }
        } catch (Exception e) {
            Logger.error("AppMarketHelper", e);
            count = 0;
        }
        return count;
    }

    private static boolean isHuaweiMarketAvailable() {
        boolean available = true;
        List<String> availableMarkets = listOtherMarkets();
        // False when no market is found or the list lacks the HUAWEI package.
        if (!CollectionUtils.isNotEmpty(availableMarkets) || !availableMarkets.contains(MarketType.HUAWEI.getPackageName())) {
            available = false;
        }
        return available;
    }

    /**
     * Same query as countOtherMarkets but with no catch, so a PackageManager failure reaches the
     * caller.
     */
    private static List<String> listOtherMarkets() {
        List<String> markets = new ArrayList();
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri.Builder builder = Uri.EMPTY.buildUpon();
        builder.scheme("market");
        builder.authority("details");
        intent.setData(builder.build());
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            if (!excludedPackages.contains(packageName)) {
                markets.add(packageName);
            }
        }
        return markets;
    }

    public static void openMarketDefault(Context context) {
        // An empty package name leaves the intent unpinned, so any installed market may handle it.
        startMarketIntent(context, "", DeviceInfo.getApplicationId());
    }

    public static void openMarketForPackage(Context context, String packageName) {
        startMarketIntent(context, packageName, DeviceInfo.getApplicationId());
    }

    private static void startMarketIntent(Context context, String packageName, String applicationId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        if (!StringUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        Uri.Builder builder = Uri.EMPTY.buildUpon();
        builder.scheme("market");
        builder.authority("details");
        builder.appendQueryParameter("id", applicationId);
        intent.setData(builder.build());
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("导航到市场失败!");
        }
    }

    private static void openMarketDownload(Context context, String applicationId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri.Builder builder = Uri.EMPTY.buildUpon();
        builder.scheme("market");
        builder.authority("details");
        builder.appendQueryParameter("id", applicationId);
        intent.setData(builder.build());
        try {
            // Pinned to the HUAWEI package only for a ".huawei" application ID or channel, and
            // only when that package is installed. Otherwise any market may answer. This check is
            // inside the try, so a query failure also ends in the error toast.
            if (applicationId.endsWith(".huawei") || ChannelUtil.isHuawei()) {
                if (isHuaweiMarketAvailable()) {
                    intent.setPackage(MarketType.HUAWEI.getPackageName());
                }
            }
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("市场下载失败，请从网站下载，错误原因：" + e.getMessage());
        }
    }

    /**
     * Detectors run in this order and the first match wins. YINGYONGBAO has no detector and is
     * never returned, and null means none matched.
     */
    public static MarketType detectMarket() {
        if (new XiaomiMarketDetector().matches()) {
            return MarketType.XIAOMI;
        }
        if (new HuaweiMarketDetector().matches()) {
            return MarketType.HUAWEI;
        }
        if (new OppoMarketDetector().matches()) {
            return MarketType.OPPO;
        }
        if (new VivoMarketDetector().matches()) {
            return MarketType.VIVO;
        }
        if (new MeizuMarketDetector().matches()) {
            return MarketType.MEIZU;
        }
        if (new LenovoMarketDetector().matches()) {
            return MarketType.LENOVO;
        }
        if (new JinliMarketDetector().matches()) {
            return MarketType.JINLI;
        }
        return null;
    }
}
