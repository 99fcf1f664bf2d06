package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * The web URL plugin, asked last for a URL that no bridge or route of the page took. Web URLs are
 * left to the WebView; any other scheme (tel:, mailto:, another app's scheme...) is handed to the
 * system.
 */
public class WebUrlInterceptor implements WebUrlPlugin {

    /**
     * @return true when the WebView must not load the URL itself
     */
    @Override
    public boolean handleUrl(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)
                || "javascript".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app takes the scheme; the WebView could not load it either.
            Logger.log(e);
        }
        return true;
    }
}
