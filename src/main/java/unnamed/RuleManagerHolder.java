package unnamed;

// 持有 FenritraUrlHandler 单例
public class RuleManagerHolder {

    /**
     * Built once at class load and returned as WebUrlInterceptor2 to every caller.
     */
    private static final FenritraUrlHandler manager = new FenritraUrlHandler();

    public static WebUrlInterceptor2 getManager() {
        return manager;
    }
}
