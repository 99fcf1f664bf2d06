/*
 * Route target that ignores its postcard and asks the URL route plugin to open the activities
 * center.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

public class CreditCenterActivityHandler extends RouteHandler {
    public CreditCenterActivityHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        PluginRegistry.getUrlRoutePlugin().openActivitiesCenter(context);
    }
}
