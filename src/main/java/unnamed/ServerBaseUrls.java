package unnamed;

/**
 * Base URLs of the app's servers. Each stands for one server of the live service and is a path
 * on ServerHosts.SERVER_URL, the one setting that picks the server. Bases end with "/" (callers
 * append paths), except creditCard2Url, to which callers append "/?channel=".
 */
public class ServerBaseUrls {

    /** True against the test servers; it picks the test keys and test pages. */
    public static boolean isTestServer = false;

    public static final String baseUrl = ServerHosts.url("");
    public static final String wwwHttpsUrl = ServerHosts.url("www/");
    public static final String appWwwUrl = ServerHosts.url("appwww/");
    public static final String siteUrl = ServerHosts.url("site/");
    public static final String h5BaseUrl = ServerHosts.url("h5/");
    public static final String u_h5Url = ServerHosts.url("u-h5/");
    public static final String loanBaseUrl = ServerHosts.url("loan/");
    public static final String financeUrl = ServerHosts.url("finance/");
    public static final String moneyUrl = ServerHosts.url("money/");
    public static final String webRootUrl = ServerHosts.url("webroot/");
    public static final String datacenterUrl = ServerHosts.url("datacenter/");
    public static final String xdBaseUrl = ServerHosts.url("xd/");
    public static final String speedWebserviceUrl = ServerHosts.url("speed/");
    public static final String creditRepayUrl = ServerHosts.url("creditrepay/");
    public static final String creditCard2Url = ServerHosts.url("creditcard2");
    public static final String fundHouseUrl = ServerHosts.url("fundhouse/");
    public static final String vipUrl = ServerHosts.url("vip/");
    public static final String bbsUrl = ServerHosts.url("bbs/");
    public static final String riskInterUrl = ServerHosts.url("risk/");
    public static final String imccUrl = ServerHosts.url("imcc/");
    public static final String lcUrl = ServerHosts.url("cloudsoft/");
    public static final String appIconUrl = ServerHosts.url("static/appicon/");
    public static final String localAppsXmlUrl = ServerHosts.url("static/localapps.xml");

    /** 信用卡开卡页 */
    public static final String switchOpenCardUrl = wwwHttpsUrl + "creditcard/opencard/index.html";
    /** 首页浮动窗 */
    public static final String subwindowUrl = wwwHttpsUrl + "subwindow/index.html";

    public static final String SERVICE_AGREEMENT_URL = wwwHttpsUrl + "agreement/service.html";
    public static final String PRIVACY_AGREEMENT_URL = wwwHttpsUrl + "agreement/privacy.html";
    public static final String AUTH_AGREEMENT_URL = wwwHttpsUrl + "agreement/auth.html";
}
