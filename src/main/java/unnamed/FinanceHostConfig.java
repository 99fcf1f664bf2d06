/*
 * Builds five finance page URLs from two hosts, an API host and a resource host. Each host starts
 * as the stored dynamic or static domain on a test build, and otherwise as ServerHosts.AUTHORITY.
 * The static block builds the URLs once. Each setter persists the new host, replaces the field and
 * rebuilds all five URLs under the class lock. The URL fields are plain statics that readers
 * access without that lock.
 */
package unnamed;

public class FinanceHostConfig {
    public static boolean initialized = false;

    public static final class ServerHosts {
        public static String fundIndexUrl;
        public static String marketInterUrl;
        public static String homeIndexUrl;
        public static String walletEntranceUrl;
        public static String fundbIndexUrl;
        private static final boolean testBuild = ChannelUtil.isTestBuild();
        /**
         * A test build prefers the stored dynamic host. Otherwise the host is that of the one server
         * setting, ServerHosts.
         */
        public static String apiHost = testBuild && StringUtils.isNotEmpty(CreditReportStorage.getFinanceDynamicDomainHost()) ? CreditReportStorage.getFinanceDynamicDomainHost() : unnamed.ServerHosts.AUTHORITY;
        /**
         * Chosen the same way as apiHost, but from the stored static domain.
         */
        public static String resourceHost = testBuild && StringUtils.isNotEmpty(CreditReportStorage.getFinanceStaticDomainHost()) ? CreditReportStorage.getFinanceStaticDomainHost() : unnamed.ServerHosts.AUTHORITY;

        static {
            // Static field initializers run in textual order before this block, so both hosts are
            // set before any URL is built.
            buildUrls();
        }

        /**
         * Storage is written first, so the next process start picks the same host on a test build.
         */
        public static synchronized void setApiHost(String newApiHost) {
            CreditReportStorage.setFinanceDynamicDomainHost(newApiHost);
            apiHost = newApiHost;
            buildUrls();
        }

        public static synchronized void setResourceHost(String newResourceHost) {
            CreditReportStorage.setFinanceStaticDomainHost(newResourceHost);
            resourceHost = newResourceHost;
            buildUrls();
        }

        /**
         * The fund and fundb pages use resourceHost. The market, home and wallet URLs use apiHost.
         */
        private static synchronized void buildUrls() {
            fundIndexUrl = unnamed.ServerHosts.SCHEME + "://" + resourceHost + "/public-vue/fund/index.html#/";
            marketInterUrl = unnamed.ServerHosts.SCHEME + "://" + apiHost + "/market/fnc/index/marketInter";
            homeIndexUrl = unnamed.ServerHosts.SCHEME + "://" + apiHost + "/publicws/ws/app/home/v1/index";
            walletEntranceUrl = unnamed.ServerHosts.SCHEME + "://" + apiHost + "/publicws/ws/app/wallet/v1/entrance";
            fundbIndexUrl = unnamed.ServerHosts.SCHEME + "://" + resourceHost + "/public-vue/fundb/index.html";
        }
    }
}
