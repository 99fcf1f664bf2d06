/*
 * Turns deep-link URIs and web addresses into Android Intents that open the matching screen.
 * buildIntentFromUri checks the scheme. fenritra links are split by host into the launch and app
 * handlers, and the app handler splits them again by path. http and https links go first to the
 * older compatible router, then to a loan plugin route or the card and loan web browser. Anything
 * still unmatched is retried on the compatible router, and a non-zero source flag is stored on the
 * result. The loan helpers also write shared state into the LoanBehavior singleton and send a
 * report before routing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;
import com.fenritra.cardniuborrow.ui.FenritraLoanActivity;
import com.beltezo.core.plugin.navigator.activity.PluginRouteActivity;
import com.beltezo.sms.ui.cardaccount.netloan.NetLoanAccountDetailActivity;
import com.beltezo.sms.ui.cardniuloan.CreditCenterActivity;
import com.beltezo.sms.ui.easyborrow.EasyBorrowActivity;
import com.beltezo.sms.ui.loan.preapproval.ApprovalTransferActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将外部app发起的Uri跳转请求解析，组装成Intent
 */
public class DeepLinkRouter {


    /**
     * 解析url地址，如果是 fenritra://app/openNewWindow 协议的链接，则取出其中的url参数。
     *@param url 需要解析的URL链接地址
     *
     *@return 如果url是该协议的链接，则返回解码后的url参数。否则返回原先的url
     */
    public static String unwrapOpenNewWindowUrl(String url) {
        // Empty input skips parsing and is returned as is; a link that does not match scheme, host
        // and path, all compared ignoring case, is also returned unchanged.
        if (!StringUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                String scheme = uri.getScheme();
                String host = uri.getHost();
                if ("fenritra".equalsIgnoreCase(scheme)
                        && "app".equalsIgnoreCase(host)
                        && "/openNewWindow".equalsIgnoreCase(uri.getPath())) {
                    Logger.log("Get new url from protocol:" + url);
                    url = Uri.decode(uri.getQueryParameter("url"));
                }
            }
        }
        return url;
    }

    /** Whether the page lies on the app's own server (ServerHosts), which the app's web view keeps. */
    @Deprecated
    public static boolean isTestHost(String url){
        // A match needs the exact server address or that address followed by a slash, so
        // SERVER_URL + "x" gives false while SERVER_URL + "/x" gives true; a null url throws.
        return url.equals(ServerHosts.SERVER_URL) || url.startsWith(ServerHosts.SERVER_URL + "/");
    }

    public static boolean isOpenNewWindowUrl(String url) {
        // The prefix check is case-sensitive, unlike unwrapOpenNewWindowUrl, so a link with an
        // upper-case scheme is unwrapped there but reported false here.
        return url.startsWith("fenritra://app/openNewWindow");
    }

    /**
     * 解析借钱URL，并根据业务场景，添加不同的标记
     *
     * @param nav  借钱URL地址
     * @param fromFlag 来源
     * @return 处理后的URL地址
     */
    @SuppressLint("SwitchIntDef")
    public static String resolveLoanUrl(String nav, int fromFlag) {
        // Returned unchanged when nav is empty or LoanUrlBuilder does not treat it as a loan URL.
        String result = nav;
        if (!TextUtils.isEmpty(nav) && LoanUrlBuilder.isKnappUrl(nav)) {
            // Source flags 5 and 2 add a type tag to the URL; 9, 8, 6 and 7 only add an ad
            // position, and any other flag adds the unknown position. For example flag 2 gives
            // buildTypedUrl(nav, "splash_loan", SPLASH), while flag 5 tags "caibao_loan" with the
            // unknown position.
            switch (fromFlag) {
                case 5:
                    result = LoanUrlBuilder.buildTypedUrl(nav, "caibao_loan", AdPositionType.UNKNOWN);
                    break;
                case 2:
                    result = LoanUrlBuilder.buildTypedUrl(nav, "splash_loan", AdPositionType.SPLASH);
                    break;
                case 9:
                    result = LoanUrlBuilder.buildNavUrlWithoutType(nav, AdPositionType.AD_MESSAGE);
                    break;
                case 8:
                    result = LoanUrlBuilder.buildNavUrlWithoutType(nav, AdPositionType.AD_CALENDAR);
                    break;
                case 6:
                    result = LoanUrlBuilder.buildNavUrlWithoutType(nav, AdPositionType.HOME_MAP);
                    break;
                case 7:
                    result = LoanUrlBuilder.buildNavUrlWithoutType(nav, AdPositionType.PUSH_MESSAGE);
                    break;
                default:
                    result = LoanUrlBuilder.buildNavUrlWithoutType(nav, AdPositionType.UNKNOWN);
                    break;
            }
        }

        return result;
    }


    @Deprecated
    public static Intent buildIntentFromUrl(Context context, String uriString, int fromFlag) {
        // An empty string yields no intent rather than a parsed empty URI.
        if (StringUtils.isEmpty(uriString)) {
            return null;
        }
        return buildIntentFromUri(context, Uri.parse(uriString), fromFlag);
    }

    /**
     * 解析Uri
     *
     * @param context
     * @param uri       跳转请求Uri
     * @param fromFlag  来源
     * @return
     */
    @Deprecated
    public static Intent buildIntentFromUri(Context context, Uri uri, int fromFlag) {
        Intent intent = null;
        // Null and opaque URIs, such as a mailto address, have no host or path to route on, so
        // null is returned.
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        Logger.log(uri.toString());

        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Scheme and host compare ignoring case; a fenritra link whose host is neither
        // launch.example nor app leaves intent null here and reaches the compatible router below.
        if ("fenritra".equalsIgnoreCase(scheme)) {
            if ("launch.example".equalsIgnoreCase(host)) {
                intent = buildExternalLaunchIntent(context, uri);
            } else if ("app".equalsIgnoreCase(host)) {
                intent = buildFenritraAppIntent(context, uri, fromFlag);
            }
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // The older router gets first pick of web links; only if it declines is the URL sorted
            // into a loan route or the in-app browser, each told whether it shares the speed-loan
            // domain.
            intent = buildCompatIntent(context, uri);
            String url = uri.toString();
            if(intent == null){
                    boolean isSpeedLoan = StringUtils.isSameDomain(url, UrlConfig.getInstance().getSpeedLoanUrl());
                    if(LoanUrlChecker.isLoanUrl(url)){
                        intent = PluginRouteActivity.openRouteWithLoanFlag(context,url,isSpeedLoan);
                    }else{
                        intent = ApplyCardAndLoanWebBrowserActivity.getNavigateIntent(context, url, isSpeedLoan);
                    }
            }
        }
        // This second try also covers other schemes and fenritra handlers that returned null; for
        // a web link the older router is asked again.
        if (intent == null) {
            //上面没有匹配到正确的Intent，则尝试使用兼容老版本的路由来处理
            intent = buildCompatIntent(context, uri);
        }

        // A flag of 0 counts as no source, so the extra is only added for other values.
        if (intent != null && fromFlag != 0) {
            //设置来源标识
            intent.putExtra("fromFlag", fromFlag);
        }
        return intent;
    }

    /**
     * 从兼容老版本的Router中获取Intent
     * @param context
     * @param uri
     * @return
     */
    private static Intent buildCompatIntent(Context context, Uri uri) {
        Intent intent = null;
        // Stays null unless UrlRouter accepts the whole URI string.
        if (UrlRouter.canRouteUrl(context, uri.toString())) {
            Logger.log("Use compatFenritraRouter for url: " + uri.toString());
            intent = H5UrlProvider.toIntent(uri);
        }
        return intent;
    }

    /**
     * 处理 fenritra://app 协议的地址
     */
    @Deprecated
    private static Intent buildFenritraAppIntent(Context context, Uri uri, int fromFlag) {
        // Paths compare case-sensitively, unlike the scheme and host; an unmatched path returns
        // null, which lets the caller fall back to the compatible router.
        String path = uri.getPath();
        Intent intent = null;
        String url = UriUtils.getParam(uri, "url", true);
        Logger.log("onFenriTraAppRequest: " + uri.toString());
        // Yielding null here means the caller then offers the link to the compatible router.
        if ("/gotobbs".equals(path)) {
            // 不处理，返回null
        } else if ("/applycard".equals(path)) {
            String url1 = UriUtils.getParam(uri, "url", true);
            String inner_media = UriUtils.getParam(uri, "inner_media");
            String p_nav = UriUtils.getParam(uri, "p_nav");
            // Without a p_nav value the card entrance defaults to CARDGEEK_COMMUNITY_CAHOME;
            // otherwise LabelFactory builds the label from p_nav.
            intent = ApplyCardAndLoanWebBrowserActivity.buildIntentByBusinessType(context,
                    "bussiness.applyCard", LoanUrlBuilder.buildNavUrl(url1, StringUtils.isEmpty(p_nav) ? CardEntranceType.CARDGEEK_COMMUNITY_CAHOME
                    : LabelFactory.createLabel(p_nav)), inner_media);
        } else if ("/applyloan".equals(path)) {
            String tempNav = UrlConfig.getInstance().getSpeedLoanUrl();
            if (!TextUtils.isEmpty(url)) { //如果发现有url地址，使用新的地址替代
                tempNav = url;
            }
            // The chosen address, whether the default or the url value, passes through
            // resolveLoanUrl so the source flag tags it.
            tempNav = resolveLoanUrl(tempNav, fromFlag);
            LoanBehavior loanBehavior = LoanBehavior.getInstance();
            // applyActionEntry clears statZone, innerMedia and the action mode, so the click mode
            // and inner media must be set after it or they would be wiped.
            loanBehavior.applyActionEntry(LoanBehavior.LoanEntry.EASY_BORROW);
            loanBehavior.setLoanActionMode(LoanBehavior.LoanActionMode.LOAN_CLICK);
            loanBehavior.setInnerMedia("M-DK-CZCP-DK");
            // The report is sent only after the behavior state has been filled in for this entry.
            ApplyLoanReportService.getInstance().sendUserInfoStat();
            intent = PluginRouteActivity.openRouteWithSource(context,tempNav, 2,
                                                StringUtils.isSameDomain(tempNav, UrlConfig.getInstance().getSpeedLoanUrl()),null);
        } else if ("/fenritraLoan".equals(path)) {
            intent = buildLoanIntent(context, uri);
        } else if ("/approval".equals(path)) {
            // 速审批迁移详情页
            String authEntry = UriUtils.getParam(uri, "entry");
            intent = ApprovalTransferActivity.createIntent(context, authEntry);
        } else if ("/pageDirect".equals(path)) {
            intent = buildPageDirectIntent(context, uri);
        }
        return intent;
    }
    /**
     * 处理 launch 域名下的URL
     */
    private static Intent buildExternalLaunchIntent(Context context,
                                                    Uri uri) {
        Intent intent = null;
        Logger.log("navigate from external, params: " + uri.toString());
        // An absent sourceId reads as null and takes the first branch.
        String sourceId = uri.getQueryParameter("sourceId");
        if (TextUtils.isEmpty(sourceId)) {
            // URL不带sourceId参数
            String url = UriUtils.getParam(uri, "url", true);
            // Without a sourceId a url value is required; a missing one yields null.
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            if (LoanUrlChecker.isLoanUrl(url)) {
                intent = PluginRouteActivity.openRoute(context, url);
            } else {
                // 其他非借款链接
                intent = ApplyCardAndLoanWebBrowserActivity.getNavigateIntent(context, url);
            }
        } else if ("fenritraBbs".equalsIgnoreCase(sourceId)) {
            // 从论坛跳转
            String tid = uri.getQueryParameter("tid");
            String user = uri.getQueryParameter("user");
            String sectionId = uri.getQueryParameter("sectionId");
            // Only a forum link with none of tid, user and sectionId opens the borrow screen; any
            // of them set, or any other sourceId, leaves the result null.
            if (TextUtils.isEmpty(tid) && TextUtils.isEmpty(user) && TextUtils.isEmpty(sectionId)) {
                // 打开借钱界面
                intent = EasyBorrowActivity.createIntent(context, 0);
            }
        }
        return intent;

    }
    /**
     *借钱界面的跳转
     */
    public static Intent buildLoanIntent(Context context, Uri uri){
        Intent intent = null;
        // A null context or uri yields null.
        if (context != null && uri != null) {
            String nav = uri.getQueryParameter("nav");
            String productCode = uri.getQueryParameter("productCode");
            LoanEntranceVo loanEntranceVo = new LoanEntranceVo();
            loanEntranceVo.setNav(nav);
            // A non-empty product code that LocationInfoHelper does not support opens the credit
            // center with nav and returns at once; an empty code falls back to "cardniuloan".
            if (StringUtils.isNotEmpty(productCode)) {
                if (!LocationInfoHelper.isSupportProduct(productCode)) {
                    intent = CreditCenterActivity.createIntent(context, nav);
                    return intent;
                }

                loanEntranceVo.setProductCode(productCode);
            } else {
                loanEntranceVo.setProductCode("cardniuloan");
            }

            intent = FenritraLoanActivity.buildIntent(context, loanEntranceVo);
        }
        return intent;
    }

    /**
     * 根据 directId 与 param(Json字符串) 参数构建页面跳转的Intent
     */
    public static Intent buildPageDirectIntent(Context context, Uri uri) {
        //主页跳转Intent
        Intent mainIntent = LoanHomeNavigator.getInstance().getLoanHomeIntent(context);
        // The loan home intent is the result for an unknown or missing directId and for any case
        // whose lookup throws.
        Intent resultIntent = mainIntent;
        String directId = uri.getQueryParameter("directId");
        String param = uri.getQueryParameter("param");
        int operType = -1;
        // A null directId becomes "" because switching on a null String throws; "1", "2" and "3"
        // map to operType 0, 1 and 2, and anything else keeps -1.
        switch (directId == null ? "" : directId){
            case "1":
                operType = 0;
                break;
            case "2":
                operType = 1;
                break;
            case "3":
                operType = 2;
                break;
        }
        switch (operType){
            case 0:{
                // nav stays "" when param is empty or cannot be parsed, and the credit center
                // opens either way.
                String nav = "";
                try {
                    if (!TextUtils.isEmpty(param)) {
                        JSONObject jsonObject = new JSONObject(param);
                        nav = jsonObject.optString("nav");

                    }
                } catch (Exception e) {
                    Logger.log(e);
                }
                resultIntent = CreditCenterActivity.createIntent(context, nav);
                break;
            }
            case 1:{
                try {
                    // optString returns "" for a missing key; a stored record opens its detail
                    // page tagged "clickStatuButton", otherwise the main loan list opens. A parse
                    // failure is logged and the home intent is kept.
                    JSONObject jsonObject = new JSONObject(param);
                    String tempId = jsonObject.optString("loanId");
                    //查询当前贷款详情
                    if (LoanService.getInstance().hasLoanRecord(tempId)) {
                        LoanAccount l = LoanService.getInstance().loadLoanRecord(tempId);
                        resultIntent = NetLoanAccountDetailActivity.createIntent(context,
                                LoanService.getInstance().convertToBill(l),
                                "clickStatuButton");
                    }else{
                        resultIntent = LoanHomeNavigator.getInstance().getMainIntent(context, false);
                    }
                } catch (Exception e) {
                    Logger.log(e);
                }
                break;
            }
            case 2:{
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    // With a valid bank code the record lookup works as in the loanId case but
                    // tags the detail page "refreshCard".
                    String tempBCode = jsonObject.optString("bankCode");
                    String tempAId = jsonObject.optString("accountId");
                    //如果银行编码有效则直接打开贷款详情界面
                    if(BankHelper.isValidBankCode(tempBCode)){
                        //查询当前贷款详情
                        if (LoanService.getInstance().hasLoanRecord(tempAId)) {
                            LoanAccount l = LoanService.getInstance().loadLoanRecord(tempAId);
                            resultIntent = NetLoanAccountDetailActivity.createIntent(context,
                                    LoanService.getInstance().convertToBill(l),
                                    "refreshCard");
                        }else{
                            //如果当前已经不存在该贷款，则直接打开列表界面
                            resultIntent = LoanHomeNavigator.getInstance().getMainIntent(context, false);
                        }
                    }else{
                        //其他的情况打开贷款列表
                        Long.parseLong(tempAId);
                        // The parse just before throws for a non-numeric accountId, so with
                        // accountId "abc" the exception is logged and the loan home intent is
                        // returned instead of the main list.
                        resultIntent = LoanHomeNavigator.getInstance().getMainIntent(context, false);
                    }
                } catch (Exception e) {
                    Logger.log(e);
                }
                break;
            }
            default:
                break;
        }
        return resultIntent;
    }

}
