/*
 * Rewrites ARouter navigation URIs from older route paths into the component-group routes before
 * navigation. forUri runs a fixed chain in which each step takes the previous step's output:
 * addAppGroupPath adds the "/app" prefix to single-segment paths, convertToDest maps exact
 * "/app/..." paths to their destinations (inserting login redirects where needed), and four
 * convertGroup passes move matching paths into the forum, repay, usercenter and billImportUI
 * groups. If any step throws, the chain stops and the last completed result is tracked and
 * returned. forString and init pass through without change, and the only instance state is the
 * four checker fields.
 */
package com.fenritra.base.router.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import org.json.JSONObject;

import unnamed.ConvertChecker;
import unnamed.H5UrlProvider;
import unnamed.Logger;
import unnamed.LoginUtils;
import unnamed.PluginRegistry;
import unnamed.RouterConfig;
import unnamed.StringUtils;
import unnamed.UrlConfig;

/**
 * Path 重写实现，旧的跳转转成新有组件化协议
 */
@Route(path = "/sdk/service/pathReplace")
public class PathReplaceServiceImpl implements PathReplaceService {
    /**
     * Group prefixes serve both as the first path segment and, with substring(1), as the host. For
     * example, "/forum" gives the authority "forum".
     */
    private static final String GROUP_APP_PATH = "/app";
    private static final String GROUP_FORUM_PATH = "/forum";
    private static final String GROUP_REPAY_PATH = "/repay";
    private static final String GROUP_USERCENTER_PATH = "/usercenter";
    private static final String GROUP_BILLIMPORTUI_PATH = "/billImportUI";

    /**
     * Exact paths that convertToDest switches on, plus the paths it rewrites to. Some pairs share
     * a value, such as PATH_APPLY_CARD and PATH_APPLY_CARD_PATH. Each pair has only one member as
     * a case label, so the switch stays valid.
     */
    private static final String PATH_FINANCE = "/app/finance";
    private static final String PATH_FINANCE_TAB = "/app/financeHome";
    private static final String PATH_ACTIVITY = "/app/activity";
    private static final String PATH_MAIN = "/app/main";
    private static final String PATH_APPLY_CARD = "/app/applycard";
    private static final String PATH_APPLY_CARD_PATH = "/app/applycard";
    private static final String PATH_IMPORT_EMAIL = "/app/importemail";
    private static final String PATH_IMPORT_EBANK = "/app/importebank";
    private static final String PATH_PAGE_DIRECT = "/app/pageDirect";
    private static final String PATH_ANNUAL_FEE = "/app/annual_fee";
    private static final String PATH_ANNUAL_FEE_PATH = "/app/annualFee";
    private static final String PATH_CHECK_IN = "/app/checkIn";
    private static final String PATH_TASK_CENTER = "/app/taskCenter";
    private static final String PATH_ACTIVITY_CENTER = "/app/activitycenter";
    private static final String PATH_ACTIVITY_CENTER_PATH = "/app/activitycenter";
    private static final String PATH_POINTS_MARKET = "/app/pointsMarket";
    private static final String PATH_APPLY_CREDIT_CARD = "/app/applyForCreditCard";
    private static final String PATH_CALENDAR = "/app/calendar";
    private static final String PATH_MESSAGE_CENTER = "/app/messageCenter";
    private static final String PATH_MESSAGE_LIST = "/app/_messageList";
    private static final String PATH_MY_LOAN = "/app/myLoan";
    private static final String PATH_APPLY_LOAN = "/app/applyloan";
    private static final String PATH_MY_COMMUNITY = "/app/myCommunity";
    private static final String PATH_GO_TO_BBS = "/app/gotobbs";
    private static final String PATH_MY_FEEDBACK = "/app/myFeedback";
    private static final String PATH_SCAN_SMS = "/app/scanSms";
    private static final String PATH_MEMBER_CENTER = "/app/memberCenter";
    private static final String PATH_ACCOUNT_EDIT = "/app/accountEdit";
    private static final String PATH_REPAYMENT = "/app/creditRepayment";
    private static final String PATH_CONTACTUS = "/app/contactUs";
    private static final String PATH_HELP_FEEDBACK = "/app/helpFeedback";
    private static final String PATH_AUSPICIOUS_FEEDBACK = "/app/auspiciousFeedback";
    private static final String PATH_ONLINE_KEFU = "/app/onlineKefu";
    private static final String PATH_NEARBY_DISCOUNT = "/app/_nearbyDiscount";
    private static final String PATH_ONLINE_DISCOUNT = "/app/_onlineDiscount";
    private static final String PATH_BUY_ZONE = "/app/_BuyZone";
    private static final String PATH_CREDIT_CENTER = "/app/creditCenter";

    /**
     * Values for the "importMode" query parameter, which tells the ebank import page which mode to
     * open.
     */
    private static final String MAIL_MODE = "com.beltezo.sms.import.mailMode";
    private static final String EBANK_MODE = "com.beltezo.sms.import.ebankMode";

    /**
     * Query-parameter keys read from or appended to the rewritten URIs.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_P_NAV = "p_nav";
    private static final String KEY_NEED_SCAN_SMS = "_needScanSms";
    private static final String KEY_IS_NEED_LOGIN = "_isNeedLogin";
    private static final String KEY_NAV_DES_URI = "_navDesUri";
    private static final String KEY_FROMFLAG = "fromFlag";

    /**
     * Each checker wraps one H5UrlProvider group predicate so that convertGroup can test the full
     * current path against it.
     */
    private ConvertChecker mRepayGroupConvertChecker = new ConvertChecker() {
        @Override
        public boolean check(String path) {
            return H5UrlProvider.isRepayGroup(path);
        }
    };

    private ConvertChecker mForumGroupConvertChecker = new ConvertChecker() {
        @Override
        public boolean check(String path) {
            return H5UrlProvider.isForumGroup(path);
        }
    };

    private ConvertChecker mUserCenterConvertChecker = new ConvertChecker() {
        @Override
        public boolean check(String path) {
            return H5UrlProvider.isUserCenterGroup(path);
        }
    };

    private ConvertChecker mBillImportUIConvertChecker = new ConvertChecker() {
        @Override
        public boolean check(String path) {
            return H5UrlProvider.isBillImportUiGroup(path);
        }
    };

    /**
     * Returns false for a null uri. For a non-null uri it is true when "url" is absent or empty.
     */
    private boolean isUrlParamEmpty(Uri uri) {
        return uri != null && TextUtils.isEmpty(uri.getQueryParameter(KEY_URL));
    }

    @Override
    public String forString(String path) {
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        Logger.log("origin uri: " + StringUtils.toDebugString(uri));
        // Null or opaque URIs skip every rewrite step but are still tracked and returned as given.
        if (uri != null && uri.isHierarchical()) {
            // The order is required. convertToDest matches only full "/app/..." paths, so
            // single-segment paths must get the group prefix first. The group passes then act on
            // the destination path, including "/usercenter/userLoginActivity" produced by
            // buildLoginUri.
            try {
                uri = addAppGroupPath(uri);
                uri = convertToDest(uri);
                uri = convertGroup(mForumGroupConvertChecker, uri, GROUP_FORUM_PATH);
                uri = convertGroup(mRepayGroupConvertChecker, uri, GROUP_REPAY_PATH);
                uri = convertGroup(mUserCenterConvertChecker, uri, GROUP_USERCENTER_PATH);
                uri = convertGroup(mBillImportUIConvertChecker, uri, GROUP_BILLIMPORTUI_PATH);
            } catch (Exception exception) {
                Logger.log(exception);
            }
        }
        H5UrlProvider.trackUri(uri);
        return uri;
    }

    /**
     * Applies only when H5UrlProvider accepts the uri and the path has exactly one leading slash.
     * For example, "/finance" becomes "/app/finance", while "/app/finance" (last slash at index 4)
     * is left alone. Only NoRouteFoundException is handled here; other exceptions reach forUri's
     * catch.
     */
    private Uri addAppGroupPath(Uri uri) {
        try {
            if (H5UrlProvider.isAppGroupCandidate(uri) && uri.getPath().lastIndexOf('/') == 0) {
                String path = GROUP_APP_PATH + uri.getPath();
                Uri.Builder builder = uri.buildUpon();
                // The host is replaced with "app" only when it equals RouterConfig.scheme,
                // ignoring case. Any other host is kept and only the path changes.
                if (RouterConfig.scheme.equalsIgnoreCase(uri.getAuthority())) {
                    builder.authority(GROUP_APP_PATH.substring(1)); //修改host为app
                }
                builder.path(path); //修改path为/path格式
                uri = builder.build();
                Logger.log("AddAppGroupPath uri: " + StringUtils.toDebugString(uri));
            }
        } catch (NoRouteFoundException noRouteFoundException) {
            Logger.log(noRouteFoundException);
        }
        return uri;
    }

    /**
     * Matches the path exactly, so paths with no case pass through unchanged. Every builder starts
     * from buildUpon, so the original query parameters carry over to each destination. Flag b
     * limits logging to paths that matched a case.
     */
    private Uri convertToDest(Uri uri) {
        boolean b = false; //是否输出转换后的uri日志
        Uri.Builder builder = uri.buildUpon();
        // This switch runs once. A URI rewritten into another case's path, for example into
        // PATH_APPLY_CARD_PATH or PATH_HELP_FEEDBACK, is not handled again by that case here.
        switch (uri.getPath()) {
            // Without a url parameter, finance opens the native finance tab. With one, it goes to
            // the applycard page, which receives the same url.
            case PATH_FINANCE:
                if (isUrlParamEmpty(uri)) {
                    builder.path(PATH_FINANCE_TAB);
                } else {
                    builder.path(PATH_APPLY_CARD_PATH);
                }
                uri = builder.build();
                b = true;
                break;
            case PATH_ACTIVITY:
                if (isUrlParamEmpty(uri)) {
                    builder.path(PATH_MAIN);
                } else {
                    builder.path(PATH_APPLY_CARD_PATH);
                }
                uri = builder.build();
                b = true;
                break;
            // Email import reuses the ebank page with the mail mode appended. If an importMode was
            // already present, this adds a second value after it.
            case PATH_IMPORT_EMAIL: {
                builder.path(PATH_IMPORT_EBANK);
                builder.appendQueryParameter("importMode", MAIL_MODE);
                uri = builder.build();
                b = true;
                break;
            }
            // The ebank mode is added only when no importMode exists, so a caller-supplied mode is
            // kept.
            case PATH_IMPORT_EBANK:
                if (TextUtils.isEmpty(uri.getQueryParameter("importMode"))) {
                    builder.appendQueryParameter("importMode", EBANK_MODE);
                }
                uri = builder.build();
                b = true;
                break;
            // rebuildPageDirectUri starts from the original uri, so the builder made above is not
            // used on this branch.
            case PATH_PAGE_DIRECT:
                uri   = rebuildPageDirectUri(uri);
                b = true;
                break;
            case PATH_ANNUAL_FEE:
                builder.path(PATH_ANNUAL_FEE_PATH);
                uri = builder.build();
                b = true;
                break;
            // All four points pages share one destination. uri still holds the original path here,
            // so generateMemberPointUrl picks the page URL from it. For example, "/app/checkIn"
            // without a url becomes "/app/activitycenter?url=<check-in URL>".
            case PATH_CHECK_IN:
            case PATH_TASK_CENTER:
            case PATH_ACTIVITY_CENTER:
            case PATH_POINTS_MARKET:
                builder.path(PATH_ACTIVITY_CENTER_PATH);
                if (TextUtils.isEmpty(uri.getQueryParameter(KEY_URL))) {
                    builder.appendQueryParameter(KEY_URL, generateMemberPointUrl(uri.getPath()));
                }
                uri = builder.build();
                b = true;
                break;
            case PATH_APPLY_CREDIT_CARD:
                builder.path(PATH_APPLY_CARD_PATH);
                uri = builder.build();
                b = true;
                break;
            // The path stays applycard. When p_nav is set, a nav-aware url built from the existing
            // url and p_nav is appended after the existing url value rather than replacing it.
            // Without p_nav the uri is returned unchanged but still logged.
            case PATH_APPLY_CARD:
                String url = uri.getQueryParameter(KEY_URL);
                String p_nav = uri.getQueryParameter(KEY_P_NAV);
                if (StringUtils.isNotEmpty(p_nav)) {
                    builder.appendQueryParameter(KEY_URL, PluginRegistry.getUrlRoutePlugin().buildNavUrl(url, p_nav));
                    uri = builder.build();
                }
                b = true;
                break;
            case PATH_CALENDAR:
                uri = rebuildCalendarUri(uri);
                b   = true;
                break;
            // Only a request that names a messageClass goes to the message list; otherwise the
            // center path is kept.
            case PATH_MESSAGE_CENTER:
                if (StringUtils.isNotEmpty(uri.getQueryParameter("messageClass"))) {
                    builder.path(PATH_MESSAGE_LIST);
                    uri = builder.build();
                }
                b = true;
                break;
            // A logged-out user is sent to login with the original URI carried along. A logged-in
            // user gets the applyloan page with the speed-loan URL.
            case PATH_MY_LOAN:
                if (!PluginRegistry.getAccountPlugin().isLoggedIn()) {
                    b   = true;
                    uri = buildLoginUri(uri);
                } else {
                    builder.path(PATH_APPLY_LOAN);
                    builder.appendQueryParameter(KEY_URL, UrlConfig.getInstance().getSpeedLoanUrl());
                    uri = builder.build();
                    b = true;
                }
                break;
            // Uses the same login gate as myLoan. Logged-in users reach the BBS page with the URL
            // from H5UrlProvider.
            case PATH_MY_COMMUNITY:
                if (!PluginRegistry.getAccountPlugin().isLoggedIn()) {
                    b   = true;
                    uri = buildLoginUri(uri);
                } else {
                    builder.path(PATH_GO_TO_BBS);
                    builder.appendQueryParameter(KEY_URL, H5UrlProvider.getBuilder().getBbsUrl());
                    uri = builder.build();
                    b = true;
                }
                break;
            case PATH_MY_FEEDBACK:
                builder.path("/app/feedback");
                builder.appendQueryParameter(KEY_URL, UrlConfig.getInstance().getMeUrl());
                uri = builder.build();
                b = true;
                break;
            case PATH_SCAN_SMS:
                builder.path(PATH_MAIN);
                // String.valueOf(true) produces "true", which marks the main page to start an SMS
                // scan.
                builder.appendQueryParameter(KEY_NEED_SCAN_SMS, String.valueOf(true));
                uri = builder.build();
                b = true;
                break;
            case PATH_MEMBER_CENTER:
                builder.path(PATH_APPLY_CARD_PATH);
                builder.appendQueryParameter(KEY_URL, UrlConfig.getInstance().getBaseUrlAb());
                uri = builder.build();
                b = true;
                break;
            // Routes to a placeholder activity. The original protocol path is passed in
            // "_holderProtocolPath" so it can be handled there.
            case PATH_ACCOUNT_EDIT:
                builder.path("/app/emptyActivity");
                builder.appendQueryParameter("_holderProtocolPath", PATH_ACCOUNT_EDIT);
                uri = builder.build();
                b = true;
                break;
            case PATH_REPAYMENT: {
                builder.path(PATH_APPLY_CARD_PATH);
                String xykdhwd = uri.getQueryParameter("xykdhwd");
                // The url is plain concatenation: the behalf base URL plus xykdhwd, or
                // "daihuan_WoDeXykdh" when xykdhwd is empty. No separator is added.
                builder.appendQueryParameter(KEY_URL, UrlConfig.getInstance().getBehalfUrl() + (StringUtils.isEmpty(xykdhwd) ? "daihuan_WoDeXykdh" : xykdhwd));
                uri = builder.build();
                b = true;
                break;
            }
            case PATH_CONTACTUS:
                builder.path(PATH_HELP_FEEDBACK);
                uri = builder.build();
                b = true;
                break;
            // These paths keep their route when LoginUtils reports a login. Otherwise they are
            // wrapped into a login URI. This check uses LoginUtils, not the account plugin used by
            // myLoan and myCommunity.
            case PATH_HELP_FEEDBACK:
            case PATH_AUSPICIOUS_FEEDBACK:
            case PATH_ONLINE_KEFU:
                b = true;
                if (!LoginUtils.isLoggedIn()) {
                    uri = buildLoginUri(uri);
                }
                break;
            default:
                break;
        }
        if (b) {
            Logger.log("ConvertToDest uri: " + StringUtils.toDebugString(uri));
        }
        return uri;
    }

    /**
     * Keeps only the last path segment and moves it under groupPath when the checker accepts the
     * full path. For example, "/app/postDetail" accepted by the forum checker becomes
     * "/forum/postDetail" with authority "forum". Middle segments are dropped, and later passes
     * see the new path.
     */
    private Uri convertGroup(ConvertChecker checker, Uri uri, String groupPath) {
        boolean b = true;
        Uri.Builder builder = uri.buildUpon();
        String path = uri.getPath();
        // For "/app/x", lastIndexOf gives 4, so start is 5. For a path ending in "/", start equals
        // the length and nothing is checked.
        int start = path.lastIndexOf('/') + 1;
        if (path.length() > start) {
            if (checker.check(uri.getPath())) {
                String newPath = groupPath + "/" + path.substring(start);
                builder.path(newPath);
                builder.authority(groupPath.substring(1));
                uri = builder.build();
            } else {
                b = false;
            }
        }
        // b stays true both after a rewrite and when there is no final segment, so the log line
        // appears in both cases.
        if (b) {
            Logger.log("convertGroup uri: " + StringUtils.toDebugString(uri));
        }
        return uri;
    }

    /**
     * Builds a usercenter login route that keeps the original query parameters. It appends
     * "_isNeedLogin=true" and the full original URI as "_navDesUri", which appendQueryParameter
     * percent-encodes, so the original destination travels with the login request.
     */
    private Uri buildLoginUri(Uri uri) {
        Uri.Builder builder = uri.buildUpon();
        builder.authority(GROUP_USERCENTER_PATH.substring(1));
        builder.path(GROUP_USERCENTER_PATH + "/userLoginActivity");
        builder.appendQueryParameter(KEY_IS_NEED_LOGIN, String.valueOf(true));
        builder.appendQueryParameter(KEY_NAV_DES_URI, uri.toString());
        uri = builder.build();
        Logger.log("Login uri: " + uri.toString());
        return uri;
    }

    /**
     * No setup is needed, because the service keeps no Context.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Maps a calendar "section" to its destination. A missing or unknown section leaves the path
     * "/app/calendar", and the uri is returned rebuilt but otherwise unchanged. Only "woolenDaily"
     * also adds fromFlag "10".
     */
    private Uri rebuildCalendarUri(Uri uri){
        Uri.Builder builder = uri.buildUpon();
        String section = uri.getQueryParameter("section");
        if(StringUtils.isNotEmpty(section)){
            switch (section){
                case "woolenDaily":
                    builder.path(PATH_GO_TO_BBS);
                    builder.appendQueryParameter(KEY_URL,H5UrlProvider.getBuilder().getWoolenDailyUrl());
                    builder.appendQueryParameter(KEY_FROMFLAG,String.valueOf(10));
                    break;
                case "cardsStrategy":
                    builder.path(PATH_GO_TO_BBS);
                    builder.appendQueryParameter(KEY_URL,H5UrlProvider.getBuilder().getCardsStrategyUrl());
                    break;
                case "nearbyDiscount":
                    builder.path(PATH_NEARBY_DISCOUNT);
                    break;
                case "onlineDiscount":
                    builder.path(PATH_ONLINE_DISCOUNT);
                    break;
                case "BuyZone":
                    builder.path(PATH_BUY_ZONE);
                    break;
            }
        }
        return builder.build();
    }

    /**
     * directId "1" opens the credit center, with "nav" read from the JSON in "param". "2" and "3"
     * keep the original path, any other non-empty id goes to the main page, and an empty id
     * changes nothing.
     */
    private Uri rebuildPageDirectUri(Uri uri){
        Uri.Builder builder  = uri.buildUpon();
        String directId      = uri.getQueryParameter("directId");
        String param         = uri.getQueryParameter("param");
        String nav           = null;
        if(StringUtils.isNotEmpty(directId)){
            switch (directId){
                case "1":
                    try {
                        if(!TextUtils.isEmpty(param)){
                            // If the JSON fails to parse, the exception is only logged. The path
                            // is still set below because builder.path runs after the try block.
                            JSONObject jsonObject = new JSONObject(param);
                            nav = jsonObject.optString("nav");
                            builder.appendQueryParameter("nav",nav);
                        }
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                    builder.path(PATH_CREDIT_CENTER);
                    break;
                case "2":
                case "3":
                    break;
                default: //首页
                    builder.path(PATH_MAIN);
                    break;
            }
        }
        return builder.build();
    }
    /**
     * 生成会员积分相关页面对应的url,如果没有path对应的url，则默认返回首页
     */
    private String generateMemberPointUrl(String path) {
        // Activity center and the default case both return the root URL. The only shown caller
        // passes one of the four points paths.
        String url;
        switch (path) {
            case PATH_CHECK_IN:
                url = H5UrlProvider.getBuilder().getCheckInUrl();
                break;
            case PATH_TASK_CENTER:
                url = H5UrlProvider.getBuilder().getTaskCenterUrl();
                break;
            case PATH_ACTIVITY_CENTER:
                url = UrlConfig.getInstance().getRootUrl();
                break;
            case PATH_POINTS_MARKET:
                url = H5UrlProvider.getBuilder().getPointsMarketUrl();
                break;
            default:
                url = UrlConfig.getInstance().getRootUrl();
        }
        return url;
    }
}
