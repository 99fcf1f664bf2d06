/*
 * Receives a product id, bank type and callback name for a WebView in an Activity.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

public interface HouseHolderListener {
    void onHouseHolderSelected(Activity activity, WebView webView, String productId, int bankType, String callback);
}
