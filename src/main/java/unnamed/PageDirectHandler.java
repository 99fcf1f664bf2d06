/*
 * Dispatches on the postcard URI's directId query value. It passes the URI's param value to one of
 * two loan detail screens of the URL route plugin.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;

public class PageDirectHandler extends RouteHandler {
    public PageDirectHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        Uri uri = postcard.getUri();
        String directId = uri.getQueryParameter("directId");
        String param = uri.getQueryParameter("param");
        // Only directId "2" (loan detail) and "3" (loan detail from refresh) open anything. An
        // empty, missing or other id does nothing, and param is null when the query lacks it.
        if (StringUtils.isNotEmpty(directId)) {
            switch (directId) {
                case "2":
                    PluginRegistry.getUrlRoutePlugin().openLoanDetail(context, param);
                    break;
                case "3":
                    PluginRegistry.getUrlRoutePlugin().openLoanDetailFromRefresh(context, param);
                    break;
                default:
                    break;
            }
        }
    }
}
