/*
 * Opens the loan plugin with a URI made from a parameter map. When addParams is set, a loanUrl is
 * first filled in from either the stored loan URL or the loan-market URL.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class LoanPageLauncher {
    /**
     * Returns true unconditionally.
     */
    public static boolean isLoanEnabled() {
        return true;
    }

    public static void launchLoanApp(Context ctx, Map<String, String> params) {
        // Always asks for parameters to be added.
        launchLoanAppWithParams(ctx, params, true);
    }

    public static void launchLoanAppWithParams(Context context, Map<String, String> params, boolean addParams) {
        // A stored loan URL selects channel parameters. Otherwise the loan-market URL is applied,
        // but only when CreditReportStorage.isSupported.
        if (addParams) {
            boolean notEmptyLoanUrl = StringUtils.isNotEmpty(LoanUrlStore.getLoanUrl());
            if (notEmptyLoanUrl) {
                params = applyChannelParams(params);
            } else {
                params = applyMarketParams(params);
            }
        }
        // Pairs are joined as key=value with "&" and no encoding, in map iteration order. For
        // example, {a=1, b=2} gives "com.fenritra.app.loan?a=1&b=2". A null or empty map adds no
        // "?".
        String url = "";
        if (!CollectionUtils.isEmpty(params)) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (StringUtils.isNotEmpty(url)) {
                    url = url + "&";
                }
                url = url + entry.getKey() + "=" + entry.getValue();
            }
        }
        // The query is appended to a fixed base string, so the result depends on how Uri.parse
        // treats that string.
        Uri resultUri = Uri.parse("com.fenritra.app.loan" + (StringUtils.isEmpty(url) ? "" : "?" + url));
        RouteNavigator.openLoanPlugin(context, resultUri);
    }

    /**
     * Uses the stored loan URL. A null map is replaced by one built from that URL. An existing map
     * gets the URL only when its loanUrl is empty or contains "fiduciary-loan". For example,
     * "a/fiduciary-loan/b" is replaced, but "abc" is kept.
     */
    private static Map<String, String> applyChannelParams(Map<String, String> params) {
        String url = LoanUrlStore.getLoanUrl();
        if (StringUtils.isNotEmpty(url)) {
            if (params == null) {
                params = LoanUrlChecker.buildLoanParams(url);
            } else {
                String loanUrlParam = params.get("loanUrl");
                boolean isEmptyParam = StringUtils.isEmpty(loanUrlParam);
                if (isEmptyParam || StringUtils.contains(loanUrlParam, "fiduciary-loan")) {
                    params = LoanUrlChecker.putLoanUrl(params, url);
                }
            }
        }
        return params;
    }

    /**
     * Applies the same replacement rule with the loan-market URL. When
     * CreditReportStorage.isSupported is false, the map is returned unchanged, and a null map then
     * adds no query.
     */
    private static Map<String, String> applyMarketParams(Map<String, String> params) {
        String url = ServerBaseUrls.wwwHttpsUrl + "loan/loan-market/?channel=kaniuzhangdanguanjia#/";
        boolean supported = CreditReportStorage.isSupported();
        if (supported) {
            if (params == null) {
                params = LoanUrlChecker.buildLoanParams(url);
            } else {
                String loanUrlParam = params.get("loanUrl");
                boolean isEmptyParam = StringUtils.isEmpty(loanUrlParam);
                if (isEmptyParam || StringUtils.contains(loanUrlParam, "fiduciary-loan")) {
                    params = LoanUrlChecker.putLoanUrl(params, url);
                }
            }
        }
        return params;
    }
}
