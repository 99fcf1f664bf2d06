/*
 * Reads cookie strings into maps and clears a single cookie value held by the WebView
 * CookieManager.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;

public final class CookieUtil {
    /**
     * 解析Cookies
     *
     * @param cookies http response的Cookies字符串
     */
    public static Map<String, String> parseCookies(String cookies) {
        Map<String, String> params = new HashMap<String, String>();
        if (StringUtils.isNotEmpty(cookies)) {
            // Every space is removed, including any inside values, before splitting on ";". Null
            // or empty input gives an empty map.
            cookies = cookies.replaceAll(" ", "");
            params.putAll(CoordinateConverter.parseKeyValues(cookies, ";"));
        }

        return params;
    }

    /**
     * 已有Cookie时，将指定key的值置空
     */
    @SuppressWarnings("deprecation")
    public static void addCookie(String url, String key) {
        if (StringUtils.isNotEmpty(url) && StringUtils.isNotEmpty(key)) {
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(url);
            // This only checks whether any cookie exists for the URL, not whether this key is
            // among them.
            if (StringUtils.isNotEmpty(cookies)) {
                cookieManager.setCookie(url, key + "=");
            }
        }
    }
}
