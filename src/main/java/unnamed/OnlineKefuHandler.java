/*
 * Route target that ignores its postcard and asks the URL route plugin to open customer service.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

public class OnlineKefuHandler extends RouteHandler {
    public OnlineKefuHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        PluginRegistry.getUrlRoutePlugin().openCustomerService(context);
    }
}
