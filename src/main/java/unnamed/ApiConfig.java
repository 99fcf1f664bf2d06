package unnamed;

public class ApiConfig {

    // 测试模式
    public static boolean debugMode   = false;

    public static final String baseUrl = ServerBaseUrls.moneyUrl;

    public static final String feedbackUrl = baseUrl + "feedback/add";

    /** The API server, without a trailing "/". */
    public static final String API_URL = ServerHosts.SERVER_URL;

    public static final String bkUrl = ServerHosts.url("bk/");

    public static final String mSuiUrl = ServerHosts.url("msui/");

    public static final String WEB_BASE_URL = ServerHosts.url("web/");

    public static final String ACTIVITY_BASE_URL = ServerHosts.url("activity/");

}
