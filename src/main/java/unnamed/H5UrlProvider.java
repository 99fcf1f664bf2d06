package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.fenritra.base.application.BaseApplication;

/**
 * The app's own links (fenritra://group/path, routed through ARouter) and its H5 pages: which
 * links the router handles, which module group a path belongs to, and the page addresses that
 * the router hands to web views.
 */
public class H5UrlProvider {

    private static final String SCHEME = "fenritra";

    private static final H5UrlProvider INSTANCE = new H5UrlProvider();

    private static final Builder BUILDER = new Builder();

    public static H5UrlProvider getInstance() {
        return INSTANCE;
    }

    public static Builder getBuilder() {
        return BUILDER;
    }

    private H5UrlProvider() {
    }

    /** The scheme of the app's own links. */
    public String getScheme() {
        return SCHEME;
    }

    /** True while the app lock (start password) is switched on and set. */
    public boolean isAppPasswordEnabled() {
        return LoginChecker.isAppPasswordEnabled();
    }

    /** The H5 pages' base address (pages under it count their stay time). */
    public String getUrl() {
        return ServerBaseUrls.h5BaseUrl;
    }

    /** Same as getUrl(). */
    public String getBaseUrl() {
        return getUrl();
    }

    /** A link of the app's scheme, which the router may take. */
    public static boolean isNeedRouting(Uri uri) {
        return uri != null && SCHEME.equalsIgnoreCase(uri.getScheme());
    }

    /** A link of the app's scheme whose host is one of the router's groups. */
    public static boolean isRouterUri(Uri uri) {
        if (!isNeedRouting(uri) || uri.isOpaque() || TextUtils.isEmpty(uri.getAuthority())) {
            return false;
        }
        for (String prefix : RouterConfig.RouterPathPrefixes.prefixes) {
            if (prefix.equalsIgnoreCase(uri.getAuthority())) {
                return true;
            }
        }
        return false;
    }

    /** A link of the app's scheme addressed to the app group, by host "app" or by the scheme's name. */
    public static boolean isAppGroupCandidate(Uri uri) {
        return isNeedRouting(uri) && !uri.isOpaque() && uri.getPath() != null
                && ("app".equalsIgnoreCase(uri.getAuthority()) || SCHEME.equalsIgnoreCase(uri.getAuthority()));
    }

    public static boolean isRepayGroup(String path) {
        return isRouteOfGroup(path, "repay");
    }

    public static boolean isForumGroup(String path) {
        return isRouteOfGroup(path, "forum");
    }

    public static boolean isUserCenterGroup(String path) {
        return isRouteOfGroup(path, "usercenter");
    }

    public static boolean isBillImportUiGroup(String path) {
        return isRouteOfGroup(path, "billImportUI");
    }

    /**
     * True when the group registers a route of the path's last segment, e.g. "/app/repayHome" is
     * of the repay group when "/repay/repayHome" is a route.
     */
    private static boolean isRouteOfGroup(String path, String group) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.length() == 0) {
            return false;
        }
        try {
            LogisticsCenter.completion(new Postcard("/" + group + "/" + name, group));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Records each link the router rewrites. */
    public static void trackUri(Uri uri) {
        Logger.log("route uri: " + uri);
    }

    /** An intent that opens the link in this app. */
    public static Intent toIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BaseApplication.appContext.getPackageName());
        return intent;
    }

    /** scheme://app, to which callers add the path. */
    public static Uri.Builder newUriBuilder() {
        return new Uri.Builder().scheme(SCHEME).authority("app");
    }

    /** Pages opened from an external browser (oppoBrowser, vivoBrowser) show a way back to it. */
    public static boolean isExternalBrowserFrom(String from) {
        return "oppoBrowser".equalsIgnoreCase(from) || "vivoBrowser".equalsIgnoreCase(from);
    }

    /** The H5 pages the router opens in a web view. */
    public static class Builder {

        /** The community site. */
        public String getBbsUrl() {
            return ForumUrls.h5Url;
        }

        /** 羊毛日报 */
        public String getWoolenDailyUrl() {
            return ForumUrls.favorableUrl;
        }

        /** 用卡攻略 */
        public String getCardsStrategyUrl() {
            return ForumUrls.h5Url + "cardsStrategy";
        }

        public String getCheckInUrl() {
            return UrlConfig.getInstance().getRootUrl() + "#/checkIn";
        }

        public String getTaskCenterUrl() {
            return UrlConfig.getInstance().getRootUrl() + "#/taskCenter";
        }

        public String getPointsMarketUrl() {
            return UrlConfig.getInstance().getRootUrl() + "#/pointsMarket";
        }
    }
}
