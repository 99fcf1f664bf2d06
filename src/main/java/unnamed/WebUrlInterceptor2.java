package unnamed;

public interface WebUrlInterceptor2 {
    boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url);
}
