package unnamed;

public class ApiConfig {

    // 测试模式
    public static boolean debugMode   = false;

    public static final String baseUrl = UrlConfig2.moneyUrl;

    public static final String feedbackUrl = baseUrl + "feedback/add";

}
