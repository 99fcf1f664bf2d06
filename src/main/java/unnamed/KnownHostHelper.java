/*
 * Decides whether a URL points at a known host by matching the start of its host against fixed
 * names and the two ServerHosts constants. Empty strings, non-hierarchical URIs and URLs without a
 * host return false.
 */
package unnamed;

import android.net.Uri;

public class KnownHostHelper {

    public static boolean isKnownHost(String url) {
        boolean isKnownHost = false;
        if (StringUtils.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null && uri.isHierarchical()) {
                String host = uri.getHost();
                // Matching is by prefix, not by exact name: a host such as qa-site.example.org
                // passes because it begins with qa-site.example.
                if (StringUtils.isNotEmpty(host) && (host.startsWith("portal.example") || host.startsWith(ServerHosts.PRIMARY_HOST)
                        || host.startsWith(ServerHosts.SECONDARY_HOST) || host.startsWith("uat-assets.example")
                        || host.startsWith("qa-assets2.example") || host.startsWith("qa-site.example") || host.startsWith("promo-assets.example")
                        || host.startsWith("qa-assets3.example") || host.startsWith("qa-site2.example") || host.startsWith("promo-assets2.example"))) {
                    isKnownHost = true;
                }
            }
        }
        return isKnownHost;
    }
}
