/*
 * Reads productCode and nav from the postcard URI's query and passes both to the URL route plugin;
 * either is null when the query lacks it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;

public class ProductLoanHandler extends RouteHandler {
    public ProductLoanHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        Uri uri = postcard.getUri();
        String backFromPage = uri.getQueryParameter("nav");
        String productCode = uri.getQueryParameter("productCode");
        PluginRegistry.getUrlRoutePlugin().navigateWithParam(context, productCode, backFromPage);
    }
}
