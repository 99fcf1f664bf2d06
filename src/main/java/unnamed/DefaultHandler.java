/*
 * Fallback route target: whatever the postcard holds, it asks the web view plugin to open market
 * rating.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

public class DefaultHandler extends RouteHandler {
    public DefaultHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        PluginRegistry.getWebViewPlugin().openMarketForRating(context);
    }
}
