/*
 * Builds the flat string map that the loan route plugin receives. Every overload ends in the
 * seven-argument form and fills the arguments it lacks with defaults: from 0, backTo -1, pull-down
 * refresh true, and an empty channel id and page style. The url is stored under loanUrl and is
 * encoded at most once; every other value is stored as its string form.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 贷款插件路由的参数构建
 */
public class LoanParams {

    public static Map<String, String> buildLoanParams(String url) {
        return buildLoanParams(url, 0, false, -1, true, "", "");
    }

    public static Map<String, String> buildLoanParams(String url,
                                                      int from, boolean isApplyLoanIndexPage) {
        // Passes an empty page style to the four-argument form, which supplies backTo -1 and
        // refresh true.
        return buildLoanParams(url, from, isApplyLoanIndexPage, "");
    }


    public static Map<String, String> buildLoanParams(String url, int from, boolean isApplyLoanIndexPage, int backTo, boolean isCanPullDownReflash) {
        return buildLoanParams(url, from, isApplyLoanIndexPage, backTo, isCanPullDownReflash, "", "");
    }

    public static Map<String, String> buildLoanParams(String url, boolean isApplyLoanIndexPage, int backTo, boolean isCanPullDownReflash) {
        return buildLoanParams(url, 0, isApplyLoanIndexPage, backTo, isCanPullDownReflash, "", "");
    }

    public static Map<String, String> buildLoanParams(String url, int from, boolean isApplyLoanIndexPage,
                                                      String pageStyle) {
        return buildLoanParams(url, from, isApplyLoanIndexPage, -1, true, "", pageStyle);
    }

    public static Map<String, String> buildLoanParams(String url, int from,
                                                      boolean isApplyLoanIndexPage,
                                                      int backTo, boolean isCanPullDownReflash,
                                                      String qinDaoId, String pageStyle) {
        Map<String, String> params = new HashMap<>();
        // Encodes only when UriUtils.isEncoded says the url is not yet encoded, so an
        // already-encoded link is not encoded a second time.
        params.put("loanUrl", !UriUtils.isEncoded(url) ? UrlEncoder.encode(url) : url);
        params.put("loanFrom", String.valueOf(from));
        params.put("loanIsApplyLoanIndexPage", String.valueOf(isApplyLoanIndexPage));
        params.put("loanIsCanGoback", String.valueOf(backTo));
        params.put("loancanPullDownReflash", String.valueOf(isCanPullDownReflash));
        // qinDaoId and pageStyle are stored as given; a null argument becomes a null value, which
        // HashMap allows.
        params.put("loanInnerMedia", qinDaoId);
        params.put("loanJsonData", pageStyle);
        return params;
    }

    /**
     * Updates an existing map in place with the same encode-once rule and returns it. For a null
     * map it returns a new empty HashMap.
     */
    public static Map<String, String> putLoanUrl(Map<String, String> params,
                                                 String url) {
        if (params == null) {
            params = new HashMap<>();
        } else {
            params.put("loanUrl", !UriUtils.isEncoded(url) ? UrlEncoder.encode(url) : url);
        }
        return params;
    }
}
