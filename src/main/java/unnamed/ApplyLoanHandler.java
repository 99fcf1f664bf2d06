/*
 * Routes a loan-application link. The postcard URI's query becomes a parameter map, and its url
 * entry is expanded into the loan parameter set. Other link-like values are URL-encoded, and the
 * map goes to the URL route plugin.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Map;

public class ApplyLoanHandler extends RouteHandler {
    public ApplyLoanHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        // A null postcard only logs an error, and nothing is opened.
        if (postcard != null) {
            Uri uri = postcard.getUri();
            Map<String, String> dataMap = UriUtils.parseQueryParams(uri.toString());
            PluginRegistry.getUrlRoutePlugin().navigateWithParams(context, applyUrlParams(dataMap));
        } else {
            Logger.error("router data is null");
        }
    }

    /**
     * 展开url参数中的贷款参数，并对其余可解析的链接值进行编码
     */
    private Map<String, String> applyUrlParams(Map<String, String> dataMap) {
        if (!CollectionUtils.isEmpty(dataMap)) {
            // The url entry is replaced by the entries of LoanParams.buildLoanParams, so its value
            // ends up under loanUrl, encoded whenever UriUtils.isEncoded reports it is not.
            if (dataMap.containsKey("url")) {
                String loanUrl = dataMap.get("url");
                dataMap.remove("url");
                dataMap.putAll(LoanParams.buildLoanParams(loanUrl));
            }
        }

        if (!CollectionUtils.isEmpty(dataMap)) {
            for (Map.Entry<String, String> next : dataMap.entrySet()) {
                String key = next.getKey();
                String value = next.getValue();
                if ((!"loanUrl".equalsIgnoreCase(key)) && StringUtils.isNotEmpty(value) && Uri.parse(
                        value).isHierarchical()) {
                    dataMap.put(key, UrlEncoder.encode(value));
                }
            }
        }
        return dataMap;
    }
}
