/*
 * Holds server URLs as static volatile strings, all derived from two bases, baseUrl and
 * cmsBaseUrl. Class initialization picks the bases (a test build may take a stored test URL) and
 * passes them to setBaseUrl and setCmsBaseUrl. Those setters rebuild every dependent field by
 * appending path segments. To switch servers, call the setters rather than assigning fields,
 * because derived fields are not recomputed otherwise.
 */
package unnamed;

import android.webkit.URLUtil;

public class ForumUrls {
    /**
     * Fields without an initializer are filled during class initialization: recommendUrl, wikiUrl
     * and h5Url by setBaseUrl, and celebrityCircleUrl and accessTokenUrl by setCmsBaseUrl.
     */
    public  static volatile String recommendUrl;            // 推荐好友地址
    public static volatile String wikiUrl;                // 记账知识库地址
    public static volatile String h5Url;                // 整站指向地址
    public static volatile String celebrityCircleUrl;
    public static volatile String accessTokenUrl; 
    
    /**
     * onoffMsgUrl and onoffMsgRebirthUrl come from setCmsBaseUrl; cookieUrl and subscribeApiUrl
     * come from setBaseUrl.
     */
    public static volatile String onoffMsgUrl; 
    public static volatile String onoffMsgRebirthUrl;
    public static volatile String cookieUrl;
    public static volatile String subscribeApiUrl;
    
    /**
     * Mixed group: specialUrl, favorableUrl and fenritraStartupUrl come from setBaseUrl, and the
     * calendar, privilege and advertisement fields come from setCmsBaseUrl.
     */
    public static volatile String calendarBenefitTypeUrl;
    public static volatile String privilegeOnlineListUrl;
    public static volatile String calendarNearbyUrl;
    public static volatile String advertisementBenefitUrl;
    public static volatile String calendarListUrl;
    public static volatile String calendarNearbySellerUrl;
    public static volatile String privilegeListUrl; 
    public static volatile String privilegeAdUrl; 
    public static volatile String privilegeBuyListUrl; 
    public static volatile String specialUrl;
    public static volatile String favorableUrl;
    public static volatile String fenritraStartupUrl;
    public static volatile String privilegeNearbyUrl; 
    
    /**
     * Every field in this group is rebuilt by setBaseUrl.
     */
    public static volatile String fenritraUrl;            // 应用服务器
    public static volatile String v2FenritraUrl;            // 应用服务器
    public static volatile String dailyUrl;                // 钱袋子日报
    public static volatile String detailUrl;                // 钱袋子详情页
    public static volatile String forumUrl;                // 钱袋子 首页板块
    public static volatile String forumByFidUrl;
    public static volatile String discoveryUrl;            // 记账发现页地址
    public static volatile String zenlanixApiUrl;
    public static volatile String updateCreditUrl;        // 增加用户积分
    public static volatile String uCenterApiUrl;        // 用户中心接口
    public static volatile String noContentUrl;            //没有内容页面
    public static volatile String startupApiUrl; // 与后台确认应用/被唤起统计数据
    public static volatile String editNicknameUrl; // 编辑昵称
    public static volatile String avatarUrl;
    public static volatile String syncRegisterUrl; // 同步关联帐号
    public static volatile String todayFocusUrl;        // 今日关注Url

    /**
     * Every field in this group is rebuilt by setCmsBaseUrl.
     */
    public static volatile String cmsApiUrl;            // cms api服务器
    public static volatile String toutiaoUrl;            // cms 头条接口路径
    public static volatile String newestUrl;            // 头条"最新"列表
    public static volatile String categoryUrl;            // 分类
    public static volatile String celebrityUrl;
    public static volatile String subscribeAddUrl;
    public static volatile String subscribeDeleteUrl;
    public static volatile String celebrityListUrl;

    /**
     * Read once at class initialization. In a test build, baseUrl takes TestUrls.forumTestUrl()
     * only if URLUtil.isNetworkUrl accepts it, and otherwise uses ServerBaseUrls.bbsUrl;
     * cmsBaseUrl does the same with cmsApiTestUrl() and bbsUrl + "cms/". This field must stay
     * declared above baseUrl, because static initializers run in textual order.
     */
    private static final boolean debugFlag = ChannelUtil.isTestBuild();
    
    // 钱袋子服务器域名
    public static volatile String baseUrl = debugFlag? !URLUtil.isNetworkUrl(TestUrls.forumTestUrl()) ? ServerBaseUrls.bbsUrl : TestUrls.forumTestUrl()
            : ServerBaseUrls.bbsUrl;

    // cms 接口路径
    public static volatile String cmsBaseUrl = debugFlag? !URLUtil.isNetworkUrl(TestUrls.cmsApiTestUrl()) ? ServerBaseUrls.bbsUrl + "cms/"
            : TestUrls.cmsApiTestUrl() : ServerBaseUrls.bbsUrl + "cms/";

    static {
        // Runs after the field initializers above, so both bases are already chosen; passing them
        // through the setters is what fills every derived field.
        setBaseUrl(baseUrl);
        setCmsBaseUrl(cmsBaseUrl);
    }

    /**
     * Paths are appended without a separator, so mbaseUrl must end with "/". Given base B,
     * dailyUrl becomes B + "fenritra/kn_daily.php".
     */
    public static synchronized void setBaseUrl(String mbaseUrl) {
        baseUrl = mbaseUrl;
        // Most URLs below build on fenritraUrl, so it must be set first.
        fenritraUrl = baseUrl + "fenritra/";
        // v2FenritraUrl must be assigned before todayFocusUrl, which builds on it.
        v2FenritraUrl = baseUrl + "v2/fenritra/";
        dailyUrl = fenritraUrl + "kn_daily.php";
        // detailUrl and forumUrl end in "=" so that callers append the id: detailUrl + "123" gives
        // B + "fenritra/detail.php?tid=123".
        detailUrl = fenritraUrl + "detail.php?tid=";
        forumUrl = fenritraUrl + "forum.php?ishead=1&fid=";
        forumByFidUrl = fenritraUrl + "forum.php?&fid=";
        discoveryUrl = fenritraUrl + "discovery.php";
        zenlanixApiUrl = baseUrl + "api/zenlanix/api.php";
        // Spelled out from baseUrl, this yields the same text as fenritraUrl +
        // "api/update_credit.php"; in the same way, fenritraStartupUrl below equals startupApiUrl.
        updateCreditUrl = baseUrl + "fenritra/api/update_credit.php";
        uCenterApiUrl = fenritraUrl + "api/u_center_api.php";
        noContentUrl = fenritraUrl + "template/error/nocontent.html";
        startupApiUrl = fenritraUrl + "api/api_startup.php";
        editNicknameUrl = fenritraUrl + "api/api_editnickname.php";
        syncRegisterUrl = fenritraUrl + "api/api_syncregister.php";
        avatarUrl = baseUrl + "uc_server/avatar.php";
        todayFocusUrl = v2FenritraUrl + "api/api_todayfocus.php";
        // The query follows fenritraUrl's trailing slash: base B gives B +
        // "fenritra/?func=recommend".
        recommendUrl = fenritraUrl + "?func=recommend"; // 推荐好友地址
        wikiUrl = fenritraUrl + "?mod=wiki"; // 记账知识库地址
        cookieUrl = fenritraUrl + "api/cookie.php";
        subscribeApiUrl = fenritraUrl + "api/api_subscibe.php"; 
        
        specialUrl = fenritraUrl + "special.php?id=2";
        favorableUrl = fenritraUrl + "?mod=favorable&func=fleece&date=latest&directId=1";
        fenritraStartupUrl = baseUrl + "fenritra/api/api_startup.php";
        
        // Reads ServerBaseUrls.isTestServer at call time, so calling this again picks up a changed
        // value.
        h5Url = baseUrl + (ServerBaseUrls.isTestServer ? "h5/dev/index.html#/" : "h5/community/index.html#/");
    }

    /**
     * Same trailing-slash rule as setBaseUrl: cmsUrl C gives cmsApiUrl C + "api/" and toutiaoUrl C
     * + "api/cardniutoutiao/". Assignments follow dependency order (cmsApiUrl, then toutiaoUrl;
     * celebrityUrl before the subscribe URLs), and reordering them would build fields from a stale
     * or null value.
     */
    public static void setCmsBaseUrl(String cmsUrl) {
        cmsBaseUrl = cmsUrl;
        cmsApiUrl = cmsBaseUrl + "api/";
        toutiaoUrl = cmsApiUrl + "cardniutoutiao/";
        onoffMsgUrl = cmsApiUrl + "fenritra/onoff/msg";
        onoffMsgRebirthUrl = cmsApiUrl + "fenritra/onoff/msgRebirth";
        
        calendarBenefitTypeUrl = toutiaoUrl + "calendarbenefit/getType";
        privilegeOnlineListUrl = toutiaoUrl + "privilege/getOnlineList";
        calendarNearbyUrl = toutiaoUrl + "calendarbenefit/nearby"; 
        advertisementBenefitUrl = toutiaoUrl + "advertisement/benefit";
        calendarListUrl = toutiaoUrl + "calendarbenefit/getList";
        calendarNearbySellerUrl = toutiaoUrl + "calendarbenefit/nearbySeller";
        privilegeListUrl = toutiaoUrl + "privilege/getList";
        privilegeAdUrl = toutiaoUrl + "privilege/getAd";
        privilegeBuyListUrl = toutiaoUrl + "privilege/getBuyList";
        privilegeNearbyUrl = toutiaoUrl + "privilege/getNearby";
        
        newestUrl = toutiaoUrl + "Newest";
        categoryUrl = toutiaoUrl + "category";
        celebrityUrl = toutiaoUrl + "celebrity/";
        subscribeAddUrl = celebrityUrl + "subscribe/add";
        subscribeDeleteUrl = celebrityUrl + "subscribe/delete";
        celebrityListUrl = toutiaoUrl + "celebrityList/";
        celebrityCircleUrl = toutiaoUrl + "celebrityCircle/";
        accessTokenUrl = toutiaoUrl + "access_token";
    }

    /**
     * Gives the URL the trailing "/" that setBaseUrl and setCmsBaseUrl need.
     */
    public static String normalizeUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
