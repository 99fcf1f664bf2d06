package unnamed;

import android.webkit.WebChromeClient;

/**
 * The app's chrome client, the base the screens' chrome clients extend.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
