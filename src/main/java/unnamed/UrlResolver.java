/*
 * Unwraps an in-app open-window address into the target address it carries.
 */
package unnamed;

import android.net.Uri;

public class UrlResolver {

    /**
     * 解析 fenritra://app/openNewWindow 格式的地址，取出其中的 url 参数作为真实跳转地址
     */
    public static String resolveUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        // Scheme, host and path are each compared ignoring case. Opaque URIs and any non-matching
        // address are returned as given, and so are null and empty input.
        final Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if ("fenritra".equalsIgnoreCase(scheme) && "app".equalsIgnoreCase(host)
                    && "/openNewWindow".equalsIgnoreCase(uri.getPath())) {
                Logger.log("Get new url from protocol:" + url);
                // getQueryParameter already decodes the value once, and Uri.decode then runs a
                // second decoding pass over it.
                url = uri.getQueryParameter("url");
                url = Uri.decode(url);
            }
        }
        return url;
    }
}
