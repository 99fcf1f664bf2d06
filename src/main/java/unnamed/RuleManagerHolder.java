package unnamed;

// 持有 AppUrlHandler 单例
public class RuleManagerHolder {

    /**
     * Built once at class load and returned as WebUrlInterceptor2 to every caller.
     */
    private static final AppUrlHandler manager = new AppUrlHandler();

    public static WebUrlInterceptor2 getManager() {
        return manager;
    }
}
