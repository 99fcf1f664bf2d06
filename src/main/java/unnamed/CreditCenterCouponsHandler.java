/*
 * Route target that ignores its postcard and asks the URL route plugin to open the discount
 * coupons page.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

public class CreditCenterCouponsHandler extends RouteHandler {
    public CreditCenterCouponsHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        PluginRegistry.getUrlRoutePlugin().openDiscountCoupons(context);
    }
}
