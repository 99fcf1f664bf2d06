/*
 * Classifies loan-related URLs by path fragments and builds credit-card and loan page URLs by
 * appending query parameters. These are common device parameters, an optional p_nav navigation
 * key, a type, and in some builders the stored phone number. A p_nav already present in the
 * incoming URL takes priority over the navigation label passed in by the caller. It also assembles
 * a list of loan fund records from funds saved in preferences plus card-list items not already
 * present by user name, and builds a fixed feedback URL.
 */
package unnamed;

import android.text.TextUtils;

import com.beltezo.sms.ui.web.ApplyCardHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class LoanUrlBuilder {

    public static boolean isFiduciaryLoanUrl(String url) {
        // Any one of three checks is enough: a fiduciary-loan path, a page ApplyCardHelper opens
        // in place, or the insurance index page.
        return StringUtils.contains(url, "/fiduciary-loan/") || ApplyCardHelper.isOpenInCurrentPage(url) || isInsuranceUrl(url);
    }

    public static boolean isInsuranceUrl(String url) {
        return StringUtils.contains(url, "/insurance/index.html");
    }

    public static boolean isKnappUrl(String url) {
        return StringUtils.contains(url, "/fiduciary-loan/knapp/");
    }

    public static boolean isSpeedLoanUrl(String url) {
        // Every speed-loan URL also matches isKnappUrl and isFiduciaryLoanUrl, since this fragment
        // contains both shorter ones.
        return StringUtils.contains(url, "/fiduciary-loan/knapp/speed-loan");
    }

    public static String buildBorrowMoneyUrl() {
        Map<String, String> params = new HashMap();
        params.put("channel", "kaniu");
        // 新增参数 标题栏信用卡
        params.put("is_creditcard_fenritra_open", "Y");
        params.put("p_nav", CardEntranceType.CARDGEEK_BORROW_CAGOODS.getKey());
        String creditCard2Url = UrlConfig.getInstance().getChannelUrl();

        // buildParams starts from the common params and phone, merges channel,
        // is_creditcard_fenritra_open and p_nav over them, and sets type to creditcard last.
        return UriUtils.appendParams(creditCard2Url, buildParams("creditcard", "borrow_money", params));
    }

    /**
     * 构建信用卡个人中心链接
     */
    public static String buildUserCenterUrl(String url) {
        return buildNavUrl(url, CardEntranceType.USERCENTER_TASK_FCARD);
    }

    /**
     * 构造信用卡的首页链接
     */
    public static String buildHomeUrl() {
        String url = ServerBaseUrls.creditCard2Url + "/?channel=kaniu";
        return buildNavUrl(url, CardEntranceType.FIRSTLAUNCH_CAHOME);
    }


    /**
     * 构造带请求方导航的信用卡链接
     *
     * @param url     链接，为空时使用默认链接
     * @param navType 请求方导航
     * @return 带参数的链接
     */
    public static String buildNavUrl(String url, NavLabel navType) {
        // A blank url falls back to the configured channel URL, and the p_nav lookup below then
        // runs on that fallback.
        if (StringUtils.isBlank(url)) {
            url = UrlConfig.getInstance().getDochannelUrl();
        }

        StringBuilder urlBuilder = new StringBuilder(url);
        // Unlike buildTypedUrl, this path always sets type=creditcard and never adds the phone
        // number.
        Map<String, String> params = buildCreditcardParams(resolveNavType(url, navType));

        return UriUtils.appendParams(urlBuilder.toString(), params);
    }

    /**
     * 使用默认链接构造带请求方导航的信用卡链接
     */
    public static String buildDefaultNavUrl(NavLabel navType) {
        return buildNavUrl("", navType);
    }

    /**
     * 构造信用卡首页链接
     *
     * @param navType 请求方导航
     */
    public static String buildHomeNavUrl(NavLabel navType) {
        // The empty url makes buildTypedUrl fall back to the speed-loan URL from UrlConfig.
        return buildNavUrlWithoutType("", navType);
    }

    /**
     * 构造链接，不包含type参数
     *
     * @param url     链接
     * @param navType 请求方导航
     */
    public static String buildNavUrlWithoutType(String url, NavLabel navType) {
        return buildTypedUrl(url, "", navType);
    }

    /**
     * 构造链接，不包含type参数
     *
     * @param url       链接，为空时使用默认链接
     * @param navType   请求方导航
     * @param creditUrl 信用卡中心域名
     */
    @Deprecated
    public static String buildTypedUrl(String url, String creditUrl, NavLabel navType) {
        if (StringUtils.isBlank(url)) {
            url = UrlConfig.getInstance().getSpeedLoanUrl();
        }

        StringBuilder urlBuilder = new StringBuilder(url);
        // The result carries the common params, p_nav when the label is valid, and the stored
        // phone, but no type key.
        Map<String, String> params = buildNavParams(creditUrl, resolveNavType(url, navType));

        return UriUtils.appendParams(urlBuilder.toString(), params);
    }

    private static Map<String, String> buildParams(String type, String unused, Map<String, String> map) {
        Map<String, String> params = new HashMap(buildNavParams(unused, null));
        if (!CollectionUtils.isEmpty(map)) {
            params.putAll(map);
        }
        params.put("type", type);
        return params;
    }

    // 创建信用卡相关跳转的请求方导航
    private static Map<String, String> buildCreditcardParams(NavLabel navType) {
        Map<String, String> params = new HashMap(buildCommonParams());
        params.put("type", "creditcard");
        // A null or invalid label adds no p_nav key at all rather than an empty one.
        if (navType != null && navType.isValid()) {
            params.put("p_nav", navType.getKey());
        }
        return params;
    }

    /**
     * 创建跳转的请求方导航参数
     *
     * @param creditUrl 信用卡中心域名
     * @param navType   请求方导航
     * @return 请求参数
     */
    private static Map<String, String> buildNavParams(String creditUrl, NavLabel navType) {
        Map<String, String> params = new HashMap(buildCommonParams());
        if (navType != null && navType.isValid()) {
            params.put("p_nav", navType.getKey());
        }

        // The phone read from preferences is added only when it is not blank.
        String userPhone = AppPreferences.getStringValue("rp2017001"); // 用户手机号
        if (StringUtils.isNotBlank(userPhone)) {
            params.put("phone", userPhone);
        }

        return params;
    }

    private static Map<String, String> buildCommonParams() {
        Map<String, String> params = new HashMap();
        params.put("os", "android");
        params.put("versionName", AppVersion.getVersionName());
        params.put("productName", DeviceInfo.getProductName());
        return params;
    }

    private static NavLabel resolveNavType(String navType, NavLabel defaultNav) {
        // navType here is the URL whose query is searched. For a url containing ?p_nav=abc this
        // returns LabelFactory.createLabel("abc") and the caller's label is ignored; with no p_nav
        // the caller's label is returned.
        String pNav = UriUtils.getParam(navType, "p_nav");
        return !TextUtils.isEmpty(pNav) ? LabelFactory.createLabel(pNav) : defaultNav;
    }

    /**
     * 查询申请了的基金信息列表，增加星推的基金
     */
    public static List<LoanFundInfo> listRecommendItems() {

        // Saved funds are JSON strings. Null entries are skipped, and entries that fail to parse
        // are logged and left out, so one bad entry does not stop the list.
        Set<String> applyLoans = AppPreferences.getApplyLoanFund();
        List<LoanFundInfo> items = new ArrayList<LoanFundInfo>();
        for (String fundJson : applyLoans) {
            if (fundJson == null) {
                continue;
            }

            try {
                LoanFundInfo item = LoanFundInfo.fromJson(fundJson);
                items.add(item);
            } catch (JSONException e) {
                Logger.error(e);
            }

        }

        // When getCardList(true) returns null, only the saved funds are returned.
        List<CardItem> infos = CardManager.getInstance().getCardList(true);
        List<CardItem> starFunds = new ArrayList<CardItem>();
        List<LoanFundInfo> recommendFundInfos = new ArrayList<LoanFundInfo>();

        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                // Only card items of type 5 are collected here, and they are cast to
                // LoanProductData below.
                if (infos.get(i).getType() == 5) {
                    starFunds.add(infos.get(i));
                }
            }

            // 显示星推基金
            for (int i = 0; i < starFunds.size(); i++) {
                CardItem item = starFunds.get(i);
                LoanFundInfo receivedItem = toFundInfo((LoanProductData) item);

                // 推荐星推的基金
                if (!containsFund(items, receivedItem)) {
                    recommendFundInfos.add(receivedItem);
                }
            }

            items.addAll(recommendFundInfos);
        }

        return items;
    }


    private static boolean containsFund(List<LoanFundInfo> items, LoanFundInfo fundInfo) {
        boolean isContained = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUserName().equals(fundInfo.getUserName())) {
                isContained = true;
                break;
            }
        }
        return isContained;
    }

    private static LoanFundInfo toFundInfo(LoanProductData product) {
        LoanFundInfo fundInfo = new LoanFundInfo();
        fundInfo.setFundName(product.getFundName()); //基金名称
        fundInfo.setUserName(product.getUserName()); //用户名称

        fundInfo.setCityID(firstPartOfList(product.getCityId()));
        fundInfo.setAccountId(product.getAccountId());
        fundInfo.setLatitude(product.getLatitude());
        fundInfo.setFundUDID(product.getFundUdid());

        return fundInfo;
    }

    /**
     * Splits on commas and keeps the first piece, so "12,34" gives "12". Blank input gives null.
     */
    public static String firstPartOfList(String items) {
        String result = null;

        if (StringUtils.isNotBlank(items)) {
            String[] strs = items.split(",");

            if (strs.length > 1) {
                result = strs[0];
            }
        }

        return result;
    }

    public static String buildFeedbackUrl() {
        StringBuilder sb = new StringBuilder(UrlConfig.getInstance().getLoanItemsUrl());
        // A ? is always appended, so the base URL is expected to carry no query of its own.
        sb.append("?").append("isNeedFeedback=1");
        sb.append("&os=android");
        sb.append("&versionName=").append(AppVersion.getVersionName());
        sb.append("&id=my_loan");
        sb.append("&productName=fenritra");
        return sb.toString();
    }
}
