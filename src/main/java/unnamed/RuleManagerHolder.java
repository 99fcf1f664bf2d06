package unnamed;

// 持有 FenritraUrlHandler 单例
public class RuleManagerHolder {

    /**
     * Built once at class load and returned as UrlLoadingHandler to every caller.
     */
    private static final FenritraUrlHandler manager = new FenritraUrlHandler();

    public static UrlLoadingHandler getManager() {
        return manager;
    }
}
