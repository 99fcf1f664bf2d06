package unnamed;

import java.net.URI;

/**
 * The one setting that picks the app's server. Every host the app builds (API, H5 pages, log
 * collect, message, loan, user centre, finance...) derives from SERVER_URL, which is read once,
 * from the Java system property app.server.url when it is set, else the app's own host. So
 * -Dapp.server.url=http://127.0.0.1:8080 points the whole app at a server on this machine.
 * The value is scheme://host[:port], without a path.
 */
public class ServerHosts {

    public static final String SERVER_URL_PROPERTY = "app.server.url";

    public static final String SERVER_URL = trimSlash(System.getProperty(SERVER_URL_PROPERTY, "https://app.example"));

    /** "http" or "https", as SERVER_URL gives it. */
    public static final String SCHEME = URI.create(SERVER_URL).getScheme();

    /** host[:port] of SERVER_URL, for the configs that put together "scheme://" + host + path. */
    public static final String AUTHORITY = URI.create(SERVER_URL).getRawAuthority();

    /** The host name alone. */
    public static final String PRIMARY_HOST = URI.create(SERVER_URL).getHost();

    /** The host of the static pages; the same server serves them. */
    public static final String SECONDARY_HOST = PRIMARY_HOST;

    /** SERVER_URL + "/" + path. */
    public static String url(String path) {
        return SERVER_URL + "/" + path;
    }

    private static String trimSlash(String url) {
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
