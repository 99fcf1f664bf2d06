package unnamed;

public class FinanceHostConfig {
    public static boolean initialized = false;

    public static final class ServerHosts {
        public static String fundIndexUrl;
        public static String marketInterUrl;
        public static String homeIndexUrl;
        public static String walletEntranceUrl;
        public static String fundbIndexUrl;
        /**
         * Declared before apiHost and resourceHost because their initializers read it. Static
         * fields initialize in textual order.
         */
        private static final boolean testBuild = ChannelUtil.isTestBuild();
        /**
         * A test build prefers the stored dynamic host, then falls back by
         * UrlConfig2.isTestServer. Any other build always uses the production host.
         */
        public static String apiHost = testBuild ? StringUtils.isNotEmpty(AppSettingsStore.getFinanceDynamicDomainHost()) ? AppSettingsStore.getFinanceDynamicDomainHost() : !UrlConfig2.isTestServer ? "app.finance.example" : "app-test.finance.example" : "app.finance.example";
        public static String resourceHost = testBuild ? StringUtils.isNotEmpty(AppSettingsStore.getFinanceStaticDomainHost()) ? AppSettingsStore.getFinanceStaticDomainHost() : !UrlConfig2.isTestServer ? "static.finance.example" : "static-test.finance.example" : "static.finance.example";

        static {
            // Runs after the host initializers above, so the URLs see the chosen hosts.
            buildUrls();
        }

        /**
         * Persists the host, then rebuilds every derived URL so none keeps the old host.
         */
        public static synchronized void setApiHost(String newApiHost) {
            AppSettingsStore.setFinanceDynamicDomainHost(newApiHost);
            apiHost = newApiHost;
            buildUrls();
        }

        public static synchronized void setResourceHost(String newResourceHost) {
            AppSettingsStore.setFinanceStaticDomainHost(newResourceHost);
            resourceHost = newResourceHost;
            buildUrls();
        }

        private static synchronized void buildUrls() {
            // Page URLs use resourceHost and API endpoints use apiHost.
            fundIndexUrl = "https://" + resourceHost + "/public-vue/fund/index.html#/";
            marketInterUrl = "https://" + apiHost + "/market/fnc/index/marketInter";
            homeIndexUrl = "https://" + apiHost + "/publicws/ws/app/home/v1/index";
            walletEntranceUrl = "https://" + apiHost + "/publicws/ws/app/wallet/v1/entrance";
            fundbIndexUrl = "https://" + resourceHost + "/public-vue/fundb/index.html";
        }
    }
}
