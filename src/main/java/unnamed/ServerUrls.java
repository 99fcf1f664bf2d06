package unnamed;

public class ServerUrls {
    /**
     * The pay server: the unionpay service of the app's server (ServerHosts), the one setting that
     * picks production or a test server.
     */
    public static String getBaseUrl() {
        return ServerHosts.url("unionpay");
    }
}
