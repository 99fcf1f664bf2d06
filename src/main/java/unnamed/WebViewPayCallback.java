package unnamed;

import android.webkit.WebView;

/**
 * PayCallback that keeps a WebView and payload fixed at construction.
 */
final class WebViewPayCallback implements PayCallback {
    private final WebView webView;
    private final String payload;

    WebViewPayCallback(WebView webView, String payload) {
        this.webView = webView;
        this.payload = payload;
    }
}
