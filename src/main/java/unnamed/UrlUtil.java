/*
 * Returns one query parameter's value from a URL, or "" when it is absent.
 */
package unnamed;

import java.net.URLDecoder;

public class UrlUtil {

    public static String getQueryParam(String url, String paramName){
        String decodeUrl = url;
        if (StringUtils.isNotEmpty(decodeUrl)) {
            decodeUrl = URLDecoder.decode(decodeUrl);
        }
        // With no '?', indexOf gives -1 and position becomes 0, so the whole string is treated as
        // the query.
        int position = decodeUrl.indexOf('?') + 1;
        String queryString = decodeUrl.substring(position);
        String[] paramPairs = queryString.split("&");
        String keyString = paramName + "=";
        String value = "";
        for (String pair : paramPairs) {
            // The first pair containing "name=" wins; for "a?x=1&y=2" and "y" the result is "2".
            if (pair.contains(keyString)) {
                value = pair.replace(keyString, "");// trim key
                break;
            }
        }
        return value;
    }
}
