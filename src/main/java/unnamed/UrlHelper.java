package unnamed;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Link helpers of the share code.
 */
public class UrlHelper {

    /**
     * Adds query parameters given as text ("&a=1&b=2") to the url, after any query it has and
     * before its fragment; the values are encoded as UriUtils.appendParams does.
     */
    public static String appendParams(String url, String params) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(params)) {
            return url;
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : params.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return UriUtils.appendParams(url, map);
    }
}
