/*
 * Answers a web page's questions about the user's login state. When needed, it first drives login,
 * phone binding, a token refresh or a re-login prompt. getUserInfo picks a branch from the
 * checkType string and either answers at once or opens a screen under 7702 (login) or 7703 (bind
 * phone). onActivityResult turns that screen's outcome into the answer. Every answer goes through
 * jsSdkLoginCallback, and since the callback is held in mJsCall, each new request replaces the one
 * that a pending screen will answer.
 */
package com.fenritra.base.jssdk.webfunction;

import unnamed.UserInfoJson;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.fenritra.base.analytis.count.EbankRefreshNavInstance;

import java.util.concurrent.Callable;

import unnamed.AccountManager;
import unnamed.BaseModuleResourceIds;
import io.reactivex.functions.Consumer;
import unnamed.CustomDialog;
import unnamed.JsBridge;
import unnamed.JsCall;
import unnamed.LoginUtils;
import unnamed.Logger;
import unnamed.ResourceUtil;
import unnamed.RouteNavigator;
import unnamed.RxUtils;
import unnamed.ScanEvents;
import unnamed.StringUtils;
import unnamed.UserInfoProvider;
import unnamed.AppPreferences;

/**
 * @description: 获取登录相关信息<br>
 */
@JsBridge
@SuppressLint("CheckResult")
public class LoginFunction extends WebFunctionImpl implements UserInfoProvider {
    /**
     * checkType values are compared by string equality. A null or unlisted value, such as "5",
     * ends in the 参数错误 failure. "4" shows a dialog that offers a new login.
     */
    private static final String CODE_NOT_LOGIN = "0";
    private static final String CODE_NEED_LOGIN = "1";
    private static final String CODE_CHECK_PHONE = "2";
    private static final String CODE_REFRESH_TOKEN = "3";
    private static final String CODE_RE_LOGIN = "4";
    /**
     * Callback of the latest request. The direct answers, the token-refresh subscriber and
     * onActivityResult all share it.
     */
    private ScanEvents.ScanCallback mJsCall;

    @Keep
    public LoginFunction(Context context) {
        super(context);
    }

    public void requestLogin(JsCall jsCall) {
    }

    /**
     * 获取用户登录相关信息
     */
    @Override
    public void getUserInfo(ScanEvents.ScanCallback jsCall, String checkType,
                            String pNav, String loginTips, String redirectType,
                            String bindPhoneTips, boolean isNeedShieldThirdPartyLogin) {
        mJsCall = jsCall;
        final Context context = jsCall.getContext();
        // Without a context, no answer is sent.
        if (context == null) {
            return;
        }
        Logger.i("Request params-> pNav: " + pNav + ", loginTips: "
                + loginTips + ", redirectType: " + redirectType
                + ", bindPhoneTips: " +  bindPhoneTips + ", isNeedShieldThirdPartyLogin: " + isNeedShieldThirdPartyLogin);
        //判断登录态
        // 0 代表 后续不做任何操作，只用于获取用户信息。
        //1 代表需要登录，未登录时做登录操作
        //2 代表仅手机验证
        //3 代表如果已登录则刷新token，未登录则不刷新
        final boolean isLogin = LoginUtils.isLoggedIn();
        if (CODE_NOT_LOGIN.equals(checkType)) {
            if (isLogin) {
                jsSdkLoginCallback(true, "success");
            } else {
                jsSdkLoginCallback(false, "用户未登录");
            }
        } else if (CODE_NEED_LOGIN.equals(checkType)) {
            if (isLogin) {
                jsSdkLoginCallback(true, "success");
            } else {
                // 记录打开登录页的来源
                EbankRefreshNavInstance.getInstance().setpNav(StringUtils.isEmpty(pNav) ? "other" : pNav);
                // The answer comes later from onActivityResult, once the login screen returns
                // under 7702.
                startLoginActivity(loginTips, redirectType, isNeedShieldThirdPartyLogin);
            }
        } else if (CODE_CHECK_PHONE.equals(checkType)) {
            if(isLogin) {
                // A logged-in user counts as bound when a phone number is stored in preferences.
                // Otherwise the bind screen opens, and its 7703 result gives the answer.
                if (StringUtils.isNotEmpty(AppPreferences.getCurrentUserPhoneNo())) {
                    jsSdkLoginCallback(true, "已绑定手机号码");
                } else {
                    startBindPhoneActivity(bindPhoneTips);
                }
            } else {
                jsSdkLoginCallback(false, "用户未登录");
            }
        } else if (CODE_REFRESH_TOKEN.equals(checkType)) {
            if(isLogin) {
                // The token update runs through RxUtils.callAsync with the current OAuth value. A
                // false result and an error both produce the same failure message asking the user
                // to log in again.
                RxUtils.callAsync(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return AccountManager.getAccountProvider().updateToken(LoginUtils.getOAuth());
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        Logger.i("UpdateToken : " + result);
                        if (result) {
                            jsSdkLoginCallback(true, "success");
                        } else {
                            jsSdkLoginCallback(false, "Token刷新失败，请重新登录");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.w("UpdateToken error: " + throwable);
                        jsSdkLoginCallback(false, "Token刷新失败，请重新登录");
                    }
                });
            } else {
                jsSdkLoginCallback(false, "用户未登录");
            }
        } else if (CODE_RE_LOGIN.equals(checkType)) {
            // This branch does not check the login state. The negative button has no listener, so
            // the page is answered only if the user picks 重新登录 and the login screen then returns.
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            final String savedPNav = pNav;
            builder.setTitle("温馨提示")
                    .setMessage("用户信息失效，请重新登录")
                    .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The session is cleared before the login screen opens. The source is
                            // recorded the same way as in the need-login branch, with an empty
                            // pNav stored as "other".
                            AccountManager.getAccountProvider().logout("");
                            EbankRefreshNavInstance.getInstance().setpNav(StringUtils.isEmpty(savedPNav) ? "other" : savedPNav);
                            startLoginActivity(loginTips, redirectType, isNeedShieldThirdPartyLogin);
                        }
                    }).setNegativeButton("知道了", null);
            if (context instanceof Activity) {
                // No dialog is shown on a finishing Activity, and in that case the page gets no
                // answer.
                if(!((Activity)context).isFinishing()) {
                    builder.show();
                }
            } else {
                builder.show();
            }
        } else {
            jsSdkLoginCallback(false, "参数错误");
        }

    }

    /**
     * Request code 7702 comes from startLoginActivity and 7703 from startBindPhoneActivity; any
     * other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 7702:
                if (resultCode == Activity.RESULT_OK) {
                    jsSdkLoginCallback(true, "success");
                } else {
                    // A cancelled or failed login gets the localized retry text as its message.
                    jsSdkLoginCallback(false, ResourceUtil.getString(BaseModuleResourceIds.string.login_failed_retry_tips));
                }
                break;
            case 7703:
                if (resultCode == Activity.RESULT_OK) {
                    jsSdkLoginCallback(true, "success");
                } else {
                    jsSdkLoginCallback(false, "绑定手机号码失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the answer to the stored callback, or only logs when there is no callback. Success
     * sends code 0 with the user-info JSON. For example, (false, "用户未登录") becomes respond(false,
     * 1, "用户未登录", "").
     */
    private void jsSdkLoginCallback(boolean isSuccess, String message) {
        Logger.i("jsSdkLoginCallback, success: " + isSuccess
                + ",message: " + message);
        if (mJsCall != null) {
            if (isSuccess) {
                mJsCall.respond(true, 0, message, UserInfoJson.buildUserInfoJson());
            } else {
                mJsCall.respond(false, 1, message, "");
            }
        }
    }

    /**
     * Opens the bind-phone screen under 7703, passing the tips text only when one is given. A
     * missing callback or a non-Activity context only logs, which leaves the page unanswered.
     */
    private void startBindPhoneActivity(String bindPhoneTips) {
        Logger.i("StartBindPhoneActivity from jsSdk");
        if (mJsCall == null) {
            Logger.i("JsCall is null");
            return;
        }
        Context context = mJsCall.getContext();
        if (context instanceof Activity) {
            if (TextUtils.isEmpty(bindPhoneTips)) {
                RouteNavigator.openBindPhone((Activity)context, 7703);
            } else {
                RouteNavigator.openBindPhoneTips((Activity)context,
                        7703, bindPhoneTips);
            }
        } else {
            Logger.w("must be activity");
        }
    }

    /**
     * Opens the login screen under 7702 from the calling Activity. The login type is 0 unless
     * redirectType is exactly "quickLoginWithBackEvent", which gives 5. shieldThirdPartyLogin is
     * passed on unchanged.
     */
    private void startLoginActivity(String loginTips, String redirectType, boolean shieldThirdPartyLogin) {
        Logger.i("Start login for result from jsSdk");
        if (mJsCall == null) {
            Logger.i("JsCall is null");
            return;
        }
        Context context = mJsCall.getContext();
        if (context instanceof Activity) {
            int loginType = 0;
            if ("quickLoginWithBackEvent".equals(redirectType)) {
                loginType = 5;
            }
            RouteNavigator.openLoginWithTipsShield((Activity) context,
                    loginTips, loginType, 7702, shieldThirdPartyLogin);
        } else {
            Logger.w("must be activity");
        }
    }
}
