package unnamed;

public class BaseWebChromeClient extends android.webkit.WebChromeClient {
}
