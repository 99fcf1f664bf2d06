/*
 * Treats a URL as a loan page only when it is an http or https URL and
 * LoanPageLauncher.isLoanEnabled is false. It then needs a match on any of the knapp or speed-loan
 * checks, configured URLs, path fragments or the preApproval prefix.
 */
package unnamed;

import android.webkit.URLUtil;

public class LoanUrlChecker extends LoanParams {
    public static boolean isLoanUrl(String url) {
        if (URLUtil.isNetworkUrl(url) && !LoanPageLauncher.isLoanEnabled()) {
            return LoanUrlBuilder.isKnappUrl(url) || LoanUrlBuilder.isSpeedLoanUrl(url) || StringUtils.contains(url, UrlConfig.getInstance().getSpeedLoanUrl()) || StringUtils.contains(url, UrlConfig.getInstance().getLoanItemsUrl()) || StringUtils.contains(url, "/fiduciary-loan/") || StringUtils.contains(url, "loan/loan-market") || url.startsWith(ServerBaseUrls.wwwHttpsUrl + "loan/preApproval/");
        }
        return false;
    }
}
