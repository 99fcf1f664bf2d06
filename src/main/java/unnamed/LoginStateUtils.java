/*
 * Signs the current user out. logout saves the outgoing user name as the last user name and shows
 * an optional toast. It then blanks the stored profile, token and flag preferences, clears HTTP
 * and WebView cookies, notifies logout listeners and sends a logout event. showLogoutSuccess calls
 * logout with a fixed success message. resetLoanRegister sets the loan register value to "0" and
 * is also called during logout.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import com.fenritra.base.application.BaseApplication;

/**
 *
 * 登录状态相关的工具类
 * 
 */
public class LoginStateUtils extends LoginUtils {

    public static void showLogoutSuccess() {
        logout("退出登录成功!");
    }

    /**
     * 注销当前用户
     *
     * @param errMsg 提示信息，为空时不提示
     */
    public static void logout(String errMsg) {
        Logger.log("用户注销： " + AppPreferences.getCurrentUserName());
        // This must run before the current user name is blanked below, or an empty string would be
        // saved as the last user name.
        AppPreferences.setLastUserName(AppPreferences.getCurrentUserName()); // 记录上次登录的用户名

        // A null or empty errMsg shows no toast, and otherwise the toast is posted through
        // ThreadUtil.runOnMain.
        if (StringUtils.isNotEmpty(errMsg)) {
            ThreadUtil.runOnMain(() -> ToastUtil.showToast(errMsg));
        }

        // 清除保存的用户信息
        AppPreferences.setCurrentUserId("");
        AppPreferences.setCurrentUserName("");
        AppPreferences.setCurrentUserEmail("");
        AppPreferences.setCurrentAccountMail("");
        AppPreferences.setCurrentUserPhoneNo("");
        AppPreferences.setCurrentUserNickName("");
        AppPreferences.setCurrentUserAvatarUrl("");
        AppPreferences.setCurrentUserNiuCoin("");
        AppPreferences.setCurrentUserBbsId("");
        AppPreferences.setThirdPartyAuthData("");
        AppPreferences.setForumToutiaoToken("");
        AppPreferences.setCreditReportLoginName("");
        //清除用户cookie
        AppPreferences.setForumCookies("");
        AppPreferences.setSsjOAuthJsonData("");
        AppPreferences.setLoginFrom("");
        AppPreferences.setNeedSetPassword(false);
        AppPreferences.setCurrentUserBindThirdList("");
        AppPreferences.setUserActivateDataJson("");
        AppPreferences.setFinanceConfirmDialogShown(false);
        AppPreferences.setFinanceNoticeDialogShown(false);
        // The loan and ad card service logout comes after the stored user fields are cleared.
        AccountManager.getInstance().loanAdCardServiceLogout();
        // 自动登录相关
        AccountManager.getInstance().autoLogout();
        //清除cookie
        clearCookies();
        //清除贷款状态
        AppPreferences.clearLoanStatus();
        // 通知其他需要响应处理的监听类
        AccountStatusNotifier.onLogoutStateChanged();
        // The loan register value goes back to "0" after listeners have been notified.
        resetLoanRegister();

        // The cached headers are dropped as well.
        AccountManager.getInstance().clearHeaderCache();

        //清除优惠券红点
        LittleContentPreferences.saveCouponRedPointInfo("");

        // 发送登出成功消息
        EventBus.send("com.beltezo.userLogoutSuccess");
    }

    public static void resetLoanRegister() {
        TokenRefreshTimeStore.setLoanRegister("0");
    }

    /**
     * 清除CookieSyncManager相关数据
     */
    private static void clearCookies() {
        // The HTTP client's cookies are cleared first, then the WebView cookies.
        HttpClient.getInstance().clearCookies();
        // The CookieSyncManager instance is created here so that sync() can be called on it after
        // the removals.
        CookieSyncManager manager = CookieSyncManager.createInstance(BaseApplication.appContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        // removeAllCookies completes asynchronously, and its callback only logs the Boolean
        // result.
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                logResult(value);
            }
            public void logResult(Boolean value) {
                Logger.log("remove all cookies: " + value);
            }
        });
        // flush writes the cookie removals to storage before the final sync.
        cookieManager.flush();
        manager.sync();
    }
}
