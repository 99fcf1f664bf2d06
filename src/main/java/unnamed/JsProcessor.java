/*
 * Turns a matching URL into a JsCall; getType must be unique per manager.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public interface JsProcessor<C> {

    int getType();

    boolean matches(String url);

    JsCall<C> createCall(Context context, WebView webView, String url, Object sender);

}
