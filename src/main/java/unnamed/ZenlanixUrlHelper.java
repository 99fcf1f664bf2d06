package unnamed;

import android.net.Uri;

/**
 * Tells the app's own pages from partner pages: a page of the app's server (ServerHosts) or of a
 * sub-domain of it.
 */
public class ZenlanixUrlHelper {

    public static boolean isZenlanixHost(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String own = ServerHosts.PRIMARY_HOST;
        return host.equalsIgnoreCase(own) || host.toLowerCase().endsWith("." + own.toLowerCase());
    }
}
