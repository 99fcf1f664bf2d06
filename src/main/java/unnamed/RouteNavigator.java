/*
 * Static launchers for the app's screens through ARouter. Each method gets a postcard from
 * buildPostcard, which sets the given path on H5UrlProvider's base URI builder and hands the URI
 * to ARouter, then adds intent extras and calls navigation. Methods taking an Activity and a
 * request code start the screen for a result delivered to that activity. Methods with no context
 * leave ARouter to use its own. Login launchers share the animation pair from
 * slideAnimationOptions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouteNavigator {

    /**
     * Opens quota assessment with backFromPage sent as the nav extra; no result is requested.
     */
    public static void openQuotaAssessment(Context context, String backFromPage) {
        buildPostcard("/app/quotaAssessment")
                .withString("nav", backFromPage)
                .navigation(context);
    }

    /**
     * Same screen, also carrying totalAmount as a double, started for a result that returns to
     * activity under requestCode.
     */
    public static void openQuotaAssessmentWithAmount(Activity activity, double totalAmount, String backFromPage, int requestCode) {
        buildPostcard("/app/quotaAssessment")
                .withDouble("totalAmount", totalAmount)
                .withString("nav", backFromPage)
                .navigation(activity, requestCode);
    }

    /**
     * 开发活动
     */
    public static void openDevelopActivity() {
        // Goes through the private navigate helper, so neither extras nor a context are passed.
        navigate("/develop/developActivity");
    }

    /**
     * 打开消息列表
     */
    public static void openMessageCenter() {
        // No flags here; openMessageCenterFrom opens the same path with FLAG_ACTIVITY_CLEAR_TOP.
        navigate("/app/messageCenter");
    }

    /**
     * 信用卡详情页面
     */
    public static void openCreditCardInfo(Activity activity, Bundle bundle, int requestCode) {
        // The caller's bundle travels under the _bundle key, and the result returns to activity
        // under requestCode.
        buildPostcard("/app/creditCardInfo")
                .withBundle("_bundle", bundle)
                .navigation(activity, requestCode);
    }

    /**
     * 信用卡绑定页面
     */
    public static void openCreditCardBind(Activity activity, Bundle bundle, int requestCode) {
        // Uses the same _bundle key and result handling as openCreditCardInfo.
        buildPostcard("/app/creditCardBind")
                .withBundle("_bundle", bundle)
                .navigation(activity, requestCode);
    }

    /**
     * 债券中心
     **/
    public static void openBondCenter(Context context) {
        // Delegates with from set to 0.
        openBondCenterFrom(context, 0);
    }

    /**
     * from is sent as an int extra under the same name.
     */
    public static void openBondCenterFrom(Context context, int from) {
        buildPostcard("/app/bondCenter")
                .withInt("from", from)
                .navigation(context);
    }

    /**
     * bbs
     **/
    public static void openBbs(String url, Bundle data) {
        // Passes url and the data bundle and navigates without a context.
        buildPostcard("/forum/gotobbs")
                .withString("url", url)
                .withBundle("data", data)
                .navigation();
    }

    /**
     * 登录
     **/
    public static void openLogin(Activity activity, int requestCode) {
        // Starts login for a result, using the enter and exit animations from
        // slideAnimationOptions.
        buildPostcard("/usercenter/userLoginActivity")
                .withOptionsCompat(slideAnimationOptions(activity))
                .navigation(activity, requestCode);
    }

    /**
     * 登录，as openLogin
     **/
    public static void navigateToLogin(Activity activity, int requestCode) {
        // Delegates to openLogin with identical arguments.
        openLogin(activity, requestCode);
    }

    /**
     * 登录
     **/
    public static void openLoginShieldThirdParty(Activity activity, int requestCode, boolean isShieldThirdPartyLogin) {
        // Same setup as openLogin, plus the boolean under extraKeyIsShieldThirdPartyLogin.
        buildPostcard("/usercenter/userLoginActivity")
                .withOptionsCompat(slideAnimationOptions(activity))
                .withBoolean("extraKeyIsShieldThirdPartyLogin", isShieldThirdPartyLogin)
                .navigation(activity, requestCode);
    }

    /**
     * Adds the tips string and the requestFrom int to the openLogin setup.
     */
    public static void openLoginWithTips(Activity activity, String tips, int requestFrom, int requestCode) {
        buildPostcard("/usercenter/userLoginActivity")
                .withOptionsCompat(slideAnimationOptions(activity))
                .withString("tips", tips)
                .withInt("requestFrom", requestFrom)
                .navigation(activity, requestCode);
    }

    /**
     * Combines openLoginWithTips with the boolean extra of openLoginShieldThirdParty.
     */
    public static void openLoginWithTipsShield(Activity activity, String tips, int requestFrom, int requestCode,
                                               boolean isShieldThirdPartyLogin) {
        buildPostcard("/usercenter/userLoginActivity")
                .withOptionsCompat(slideAnimationOptions(activity))
                .withString("tips", tips)
                .withInt("requestFrom", requestFrom)
                .withBoolean("extraKeyIsShieldThirdPartyLogin", isShieldThirdPartyLogin)
                .navigation(activity, requestCode);
    }

    /**
     * android.net.Uri implements Parcelable, so the whole route URI, query included, goes as one
     * extra.
     */
    public static void openLoanPlugin(Context context, Uri routeData) {
        buildPostcard("/loan/loanPluginRouteActivity")
                .withParcelable("com.fenritra.loan.route.data", routeData)
                .navigation(context);
    }

    /**
     * Context variant of login; with no request code, no result comes back.
     */
    public static void openLoginFromContext(Context context) {
        buildPostcard("/usercenter/userLoginActivity")
                .withOptionsCompat(slideAnimationOptions(context))
                .navigation(context);
    }

    /**
     * Like openLoginFromContext, with requestFrom added.
     */
    public static void openLoginFrom(Context context, int from) {
        buildPostcard("/usercenter/userLoginActivity")
                .withOptionsCompat(slideAnimationOptions(context))
                .withInt("requestFrom", from)
                .navigation(context);
    }

    public static void openPersonalCenter(Context context) {
        buildPostcard("/usercenter/personalCenter").navigation(context);
    }

    /**
     * 帮助中心
     **/
    public static void openHelpFeedback(Context context) {
        // The same path appears in PluginRouteFactory's switch, which serves URLs routed through
        // RouterNavCallback.
        buildPostcard("/app/helpFeedback").navigation(context);
    }

    /**
     * 建议反馈
     **/
    public static void openFeedback(Context context) {
        // openFeedbackUrl and openFeedbackUrlEntry open the same path with url and entry extras
        // added.
        buildPostcard("/app/feedback").navigation(context);
    }

    /**
     * 极速反馈
     **/
    public static void openAuspiciousFeedback(Context context) {
        // This path also appears in PluginRouteFactory's switch.
        buildPostcard("/app/auspiciousFeedback").navigation(context);
    }

    /**
     * 建议反馈
     **/
    public static void openFeedbackUrl(Context context, String url) {
        buildPostcard("/app/feedback")
                .withString("url", url).navigation(context);
    }

    /**
     * 建议反馈
     **/
    public static void openFeedbackUrlEntry(Context context, String url, int entry) {
        buildPostcard("/app/feedback")
                .withString("url", url)
                .withInt("entry", entry)
                .navigation(context);
    }

    /**
     * 在线客服
     **/
    public static void openQidianKefu(Context context, String url) {
        // The page url is passed as an extra under url.
        buildPostcard("/app/qidianKefu")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * 手机绑定
     **/
    public static void openBindPhone(Activity activity, int requestCode) {
        // Started for a result; openBindPhoneTips adds a tips extra, and openBindPhoneContext
        // opens it without a result.
        buildPostcard("/usercenter/bindPhone").navigation(activity, requestCode);
    }

    /**
     * 手机绑定提示
     **/
    public static void openBindPhoneTips(Activity activity, int requestCode, String tips) {
        buildPostcard("/usercenter/bindPhone")
                .withString("tips", tips)
                .navigation(activity, requestCode);
    }

    /**
     * 手机绑定
     **/
    public static void openBindPhoneContext(Context context) {
        buildPostcard("/usercenter/bindPhone").navigation(context);
    }

    /**
     * 启动页
     **/
    public static void openSplash(Context context) {
        // With FLAG_ACTIVITY_CLEAR_TOP, if a splash activity is already in the task, the
        // activities above it are closed when it is brought back.
        buildPostcard("/app/splashActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);

    }

    /**
     * 更新
     **/
    public static void openAutoUpgrade(boolean isForceWebDownload) {
        // The flag is sent under IsForceWebDownload, and there is no context, so ARouter supplies
        // its own.
        buildPostcard("/app/autoUpgradeActivity")
                .withBoolean("IsForceWebDownload", isForceWebDownload)
                .navigation();

    }

    /**
     * 关于页面
     */
    public static void openAboutPage(Context context) {
        // Same FLAG_ACTIVITY_CLEAR_TOP handling as openSplash.
        buildPostcard("/app/aboutFenritra")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * 跳转选择运营商弹窗
     *
     * @param bankId
     * @param serviceType
     * @param cardNo
     */
    public static void openCarrierDialog(long bankId, int serviceType,
                                         String cardNo) {
        // Bank id, service type and card number use the capitalised keys that openSendSmsToBank
        // and openBankSmsSelectCard also use.
        buildPostcard("/app/dialogForCarrierActivity")
                .withLong("BankId", bankId)
                .withInt("ServiceType", serviceType)
                .withString("CardNo", cardNo)
                .navigation();
    }

    public static void openSendSmsToBank(long bankId, int serviceType,
                                         int carrierType, String cardNo) {
        // Adds CarrierType to the keys of openCarrierDialog.
        buildPostcard("/app/sendSmsToBankActivity")
                .withLong("BankId", bankId)
                .withInt("ServiceType", serviceType)
                .withInt("CarrierType", carrierType)
                .withString("CardNo", cardNo)
                .navigation();
    }

    /**
     * 选择银行卡
     *
     * @param bankId
     * @param serviceType
     * @param carrierType
     */
    public static void openBankSmsSelectCard(long bankId, int serviceType, int carrierType) {
        // Same keys as openSendSmsToBank, except CardNo.
        buildPostcard("/app/bankSmsSelectCardAccountActivity")
                .withLong("BankId", bankId)
                .withInt("ServiceType", serviceType)
                .withInt("CarrierType", carrierType)
                .navigation();

    }

    /**
     * 邮箱绑定处理
     *
     * @param activity
     * @param type
     */
    public static void openBindEmailHandle(Activity activity, int requestCode, int type) {
        // type is sent as handleType, and the result returns under requestCode.
        buildPostcard("/usercenter/accountBindEmailHandleActivity")
                .withInt("handleType", type)
                .navigation(activity, requestCode);
    }

    /**
     * 修改昵称
     */
    public static void openModifyNickName() {
        navigate("/usercenter/modifyUserNickNameActivity");
    }

    /**
     * 地图
     *
     * @param targetLontitude
     * @param targetLatitude
     */
    public static void openMapDetail(String targetLontitude,
                                     String targetLatitude) {
        // The coordinates are passed as strings under targetLontitude and targetLatitude, spelled
        // exactly as the receiving screen must read them.
        buildPostcard("/app/mapDetail")
                .withString("targetLontitude", targetLontitude)
                .withString("targetLatitude", targetLatitude)
                .navigation();
    }

    /**
     * 消息中心
     *
     * @param fromActivity
     */
    public static void openMessageCenterFrom(Context fromActivity) {
        // Unlike openMessageCenter, this clears the activities above an existing message center in
        // the task.
        buildPostcard("/app/messageCenter")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(fromActivity);
    }

    /**
     * 淘宝授权
     *
     * @param activity
     * @param loginUrl         授权URL
     * @param loginSuccessUrl  淘宝URL
     * @param requestCode
     */
    public static void openTaobaoLogin(Activity activity, String loginUrl, String loginSuccessUrl,
                                       int requestCode) {
        // FLAG_ACTIVITY_SINGLE_TOP reuses the page if it is already on top. Both URLs go along as
        // extras, and the result returns under requestCode.
        buildPostcard("/app/taobaoLoginForLoan")
                .withString("loginUrl", loginUrl)
                .withString("loginSuccessUrl", loginSuccessUrl)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity, requestCode);
    }

    public static void openImportCardGuide(String jsonData) {
        // The JSON text is passed under JsonData without being parsed here.
        buildPostcard("/app/importCardGuideBlackActivity")
                .withString("JsonData", jsonData)
                .navigation();
    }

    public static void openCreditCenter(String backFromPage) {
        // backFromPage is sent as nav, the same key openQuotaAssessment uses.
        buildPostcard("/app/creditCenter")
                .withString("nav", backFromPage)
                .navigation();
    }

    public static void openSetPasswordForQuickRegister(boolean isNeedLogout) {
        buildPostcard("/usercenter/userSetPasswordForQuickRegisterActivity")
                .withBoolean("isNeedLogout", isNeedLogout)
                .navigation();
    }

    public static void openNewImportCardGuide(String productId, int requestFrom) {
        // productId and requestFrom go as extras without a context.
        buildPostcard("/app/newImportCardGuideActivity")
                .withString("productId", productId)
                .withInt("requestFrom", requestFrom)
                .navigation();
    }

    public static void openInputCardManually(Activity activity, int requestCode) {
        buildPostcard("/app/inputCardManuallyActivity")
                .navigation(activity, requestCode);
    }

    public static void openEbankNearbyBranch(String bankName) {
        buildPostcard("/app/ebankNearbyBranchTelActivity")
                .withString("bankName", bankName)
                .navigation();
    }

    public static void openMainPage(int from) {
        // from is sent as the selectTab extra.
        buildPostcard("/app/main_page")
                .withInt("selectTab", from)
                .navigation();
    }

    public static void openBuyZone(String intentId) {
        // intentId is sent under directId.
        buildPostcard("/app/_BuyZone")
                .withString("directId", intentId)
                .navigation();
    }

    public static void openEbankImportResult(int requestFrom) {
        buildPostcard("/app/ebankImportNewResultActivity")
                .withInt("requestFrom", requestFrom)
                .navigation();
    }

    public static void openSelectFundCityList() {
        navigate("/app/selectFundCityListActivity");
    }

    public static void openVerifyGuide(int type, String productId) {
        // openVerifyGuide and openVerifyGuideWithType share verifyType and differ in the second
        // extra.
        buildPostcard("/app/verifyGuideActivity")
                .withInt("verifyType", type)
                .withString("productId", productId)
                .navigation();
    }

    public static void openVerifyGuideWithType(int type, int requestFrom) {
        buildPostcard("/app/verifyGuideActivity")
                .withInt("verifyType", type)
                .withInt("requestFrom", requestFrom)
                .navigation();
    }

    public static void openAsyncCardData(Activity activity, String houseHolder, String productId, int requestCode) {
        // houseHolder and productId go as extras, and the result returns under requestCode.
        buildPostcard("/app/asyncCardDataActivity")
                .withString("houseHolder", houseHolder)
                .withString("productId", productId)
                .navigation(activity, requestCode);
    }

    /**
     * Context-free navigation with no extras, for the launchers that need neither.
     */
    private static void navigate(String path) {
        buildPostcard(path).navigation();
    }

    /**
     * Public, so callers can build a postcard for any path and add their own extras before
     * navigating.
     */
    public static Postcard buildPostcard(String path) {
        Uri uri = buildUri(path);
        return ARouter.getInstance().build(uri);
    }

    private static Uri buildUri(String path) {
        // Only the path is set here; scheme, authority and anything else come from
        // H5UrlProvider.newUriBuilder.
        Uri.Builder builder = H5UrlProvider.newUriBuilder();
        builder.path(path);
        return builder.build();
    }

    private static ActivityOptionsCompat slideAnimationOptions(Context context) {
        // Pairs the slide_in_from_bottom enter animation with activity_keep_status as the exit
        // animation.
        return ActivityOptionsCompat.makeCustomAnimation(context, BaseModuleResourceIds.anim.slide_in_from_bottom,
                BaseModuleResourceIds.anim.activity_keep_status);
    }

}
