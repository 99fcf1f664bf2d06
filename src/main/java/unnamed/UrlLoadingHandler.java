package unnamed;

public interface UrlLoadingHandler {
    boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url);
}
