/*
 * Appends query parameters to loan and credit-card URLs and classifies URLs by path fragments.
 * Both builders start from os, versionName and productName and add p_nav, preferring a p_nav
 * already in the URL over the given NavSource; buildUrl falls back to the credit card home and
 * adds type=creditcard, while buildLegacyUrl falls back to the speed-loan start page and adds code
 * and phone.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlBuilder {

    /**
     * 判断是否是金融抚育Url
     * @param url
     * @return
     */
    public static boolean isFiduciaryLoanUrl(String url) {
        // True when any of the three checks matches; the credit card check lowercases the URL, the
        // other two are case-sensitive.
        return StringUtils.contains(url, "/fiduciary-loan/") || CreditCardUrls.isCreditCardOpen(url) || isInsuranceUrl(url);
    }

    public static boolean isInsuranceUrl(String url) {
        return StringUtils.contains(url, "/insurance/index.html");
    }

    /**
     * Example: an empty position with NavType.UNKNOWN gives the credit card home URL plus os,
     * versionName, productName and type=creditcard, with no p_nav because UNKNOWN is invalid.
     */
    public static String buildUrl(String position, NavSource page) {
        if (StringUtils.isEmpty(position)) {
            position = WebUrls.homeChannelUrl; // 没传值的，默认跳转至首页
        }
        // 信用卡跳转参数，带上type=creditcard 和 p_nav
        return UriUtils.appendParams(position, UrlBuilder.creditCardParams(UrlBuilder.resolveNav(position, page)));
    }

    public static String buildUrlWithNav(NavSource page) {
        return buildUrl("", page);
    }

    /**
     * Unlike buildUrlWithNav this goes through the legacy builder, so it targets the speed-loan
     * start page with code and phone parameters.
     */
    public static String buildUrlWithNavParams(NavSource page) {
        return buildCodeUrl("", page);
    }

    public static String buildCodeUrl(String url, NavSource page) {
        return UrlBuilder.buildLegacyUrl(url, "", page);
    }

    /**
     * 拼接马上借钱链接 路由参数有下列含义： url: 传入的url链接。可传空，即使用默认马上借钱路径。 code:
     * 参数信息。可传空。 page: 首次进入的页面
     *
     * @param position
     * @param code
     * @param page
     * @return
     */
    @Deprecated
    public static String buildLegacyUrl(String position, String code, NavSource page) {
        if (StringUtils.isEmpty(position)) {
            position = WebUrls.speedLoanStartUrl; // 没传值的，默认跳转到首页
        }
        return UriUtils.appendParams(position, UrlBuilder.codeParams(code, UrlBuilder.resolveNav(position, page)));
    }

    private static Map<String, String> creditCardParams(NavSource page) {
        // Each call copies a fresh common map, so additions never leak between calls; a HashMap
        // keeps no parameter order.
        Map<String, String> params = new HashMap<String, String>(UrlBuilder.commonParams());

        params.put("type", "creditcard"); // 统一信用卡入口
        if (page != null && page.isNavValid()) {
            params.put("p_nav", page.getNavValue()); // 跳转页面
        }

        return params;
    }

    private static Map<String, String> codeParams(String code, NavSource page) {
        Map<String, String> params = new HashMap<String, String>(UrlBuilder.commonParams());

        if (StringUtils.isNotEmpty(code)) {
            params.put("code", code);
        }

        if (page != null && page.isNavValid()) {
            params.put("p_nav", page.getNavValue()); // 跳转页面
        }

        String phone = AppPreferences.getStringValue("rp2017001");
        if (StringUtils.isNotEmpty(phone)) {
            params.put("phone", phone);
        }

        return params;
    }

    private static Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("os", "android");
        params.put("versionName", AppVersion.getVersionName()); // app version名
        params.put("productName", DeviceInfo.getProductName()); // 产品名
        return params;
    }

    // url中带有p_nav时优先使用，否则使用传入的默认值
    private static NavSource resolveNav(String url, NavSource navDefault) {
        // A non-empty p_nav in the URL wins, wrapped as a new source, so the caller's page is
        // ignored for such URLs.
        String navFromUrl = UriUtils.getParam(url, "p_nav");
        if (!TextUtils.isEmpty(navFromUrl)) {
            return StringSources.create(navFromUrl);
        }
        return navDefault;
    }

    public static List<FundInfo> getAppliedFundList() {
        return PluginRegistry.getBankCardPlugin().getAppliedFundList();
    }
}
