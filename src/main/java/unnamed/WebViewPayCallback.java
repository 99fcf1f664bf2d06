package unnamed;

import android.webkit.WebView;

import com.beltezo.sms.pay.result.PayResult;

/**
 * PayCallback that keeps a WebView and payload fixed at construction: the payload is the page's
 * callback, which hears the PayResult as JSON ({"resultCode", "resultMsg"}).
 */
final class WebViewPayCallback implements PayCallback {
    private final WebView webView;
    private final String payload;

    WebViewPayCallback(WebView webView, String payload) {
        this.webView = webView;
        this.payload = payload;
    }

    @Override
    public void onPayResult(PayResult result) {
        WebViewJsBridge.callJsFunction(webView, payload, result.toJson());
    }
}
