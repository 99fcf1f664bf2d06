package unnamed;

public class LoanWebController implements WebViewCallbackPlugin {
    public LoanWebController(BaseFenritraWebClient c) {}
    public WebViewOptions getWebViewOptions() { return null; }
    public void onPageError(android.app.Activity a, android.webkit.WebView w, String s1, int i, String s2) {}
    public void onPageFinished(android.webkit.WebView w) {}
    public void onResourceResponse(android.webkit.WebView w, android.webkit.WebResourceRequest r, android.webkit.WebResourceResponse p) {}
    public void release() {}
    public void attachWebView(android.webkit.WebView w) {}
}
