package unnamed;

public class BaseWebViewClient extends android.webkit.WebViewClient {
}
