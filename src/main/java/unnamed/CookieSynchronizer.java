/*
 * Copies cookies set by successful responses from known hosts into the WebView cookie store.
 * syncCookies filters by response status and host, parses every Set-Cookie header with HttpCookie,
 * then injects each cookie under its own domain.
 */
package unnamed;

import com.beltezo.core.application.ApplicationContext;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Response;
import okhttp3.HttpUrl;

public class CookieSynchronizer {
    /**
     * Host checks are delegated to KnownHostHelper with the full URL string.
     */
    private static UrlMatcher urlMatcher = new UrlMatcher() {
        @Override
        public boolean matches(String url) {
            return KnownHostHelper.isKnownHost(url);
        }
    };

    public static void syncCookies(HttpUrl httpUrl, Response httpResponse) {
        if (httpUrl == null || httpResponse == null || !httpResponse.isSuccessful()) {
            return;
        }
        // check if request url matches
        if (!urlMatcher.matches(httpUrl.toString())) {
            return;
        }
        // parse cookies from response headers
        List<String> cookieHeaders = httpResponse.headers().toMultimap().get("set-cookie");
        if (CollectionUtils.isEmpty(cookieHeaders)) {
            return;
        }
        List<HttpCookie> cookieList = new ArrayList<>();
        try {
            for (String header : cookieHeaders) {
                List<HttpCookie> cookies = HttpCookie.parse(header);
                if (CollectionUtils.isNotEmpty(cookies)) {
                    cookieList.addAll(cookies);
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }
        // inject cookies into webview
        for (HttpCookie cookieValue : cookieList) {
            // Only name, value and domain are kept; path, expiry and flags from the original
            // header are not passed on.
            String cookie = cookieValue.getName() + "=" + cookieValue.getValue() + "; Domain=" + cookieValue.getDomain();
            WebViewUtil.injectCookies(ApplicationContext.getAppContext(), cookieValue.getDomain(), new String[]{cookie});
        }
    }

    interface UrlMatcher {
        boolean matches(String str);
    }
}
