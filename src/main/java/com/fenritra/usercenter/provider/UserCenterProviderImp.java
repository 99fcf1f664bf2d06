/*
 * Exposes the user-center module to other modules under the router path by implementing
 * UserCenterProvider. Most methods forward straight to login activities, account and OAuth
 * singletons, preference stores or helpers. The instance keeps no state of its own, so calls need
 * no order or setup. Three methods carry their own logic: showLogoutDialog ends the process,
 * uploadAvatar runs blocking retry loops that download a third-party avatar and then upload it,
 * and startCmccLogin wraps a callback-based authorization in an Observable.
 */
package com.fenritra.usercenter.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.router.provider.UserCenterProvider;
import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.fenritra.usercenter.service.UserLogoutService;
import com.fenritra.usercenter.ui.UserLoginActivity;
import com.fenritra.usercenter.ui.fragment.UserLoginFragment;

import java.io.File;

import unnamed.OAuthApi;
import unnamed.AccountManager;
import unnamed.AccountStatusNotifier;
import unnamed.AppPaths;
import io.reactivex.Observable;
import unnamed.CmccAuthHelper;
import unnamed.Logger;
import unnamed.DeviceInfoUtil;
import unnamed.DialogUtil;
import unnamed.EventBus;
import unnamed.FileUtils;
import unnamed.LoginStateUtils;
import unnamed.LoginSessionChecker;
import unnamed.LoginUtils;
import unnamed.LogonService;
import unnamed.HttpClient;
import unnamed.PushConfig;
import unnamed.RouteNavigator;
import unnamed.StringUtils;
import unnamed.TokenRefreshHelper;
import unnamed.UserInfoManager;
import unnamed.AppPreferences;
import unnamed.WebRequestResult;

/**
 * 登录模块路由暴露方法类
 *
 */
@Route(path = "/usercenterProvider/usercenter")
public class UserCenterProviderImp implements UserCenterProvider {
    /**
     * Does nothing, because the provider holds no state that needs preparing.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void logout(String message) {
        LoginStateUtils.logout(message);
    }

    @Override
    public void logout() {
        // Same path as logout(String), with an empty message.
        LoginStateUtils.logout("");
    }

    @Override
    public void startLogoutService(Context context) {
        // The logoff work runs in UserLogoutService on its worker thread, not on the caller's
        // thread.
        UserLogoutService.start(context);
    }

    @Override
    public int startServiceAccountBind(boolean isVolatile, String username, String password) {
        // Returns the int from LogonService.logon unchanged.
        return LogonService.getInstance().logon(isVolatile, username, password);
    }

    @Override
    public void showLogoutDialog(Context context) {
        // Both buttons open the splash screen, kill the other processes and call System.exit(0).
        // Only the positive button logs out first. The splash intent is sent before the exit, so
        // the app comes back up through the splash screen.
        DialogUtil.createDialog(context, "重启前退出账号？", "切换了环境一般需要重新登录", (dialog, which) -> {
            LoginStateUtils.logout("");
            RouteNavigator.openSplash(context);
            DeviceInfoUtil.killOtherProcesses(context);
            System.exit(0);
        }, (dialog, which) -> {
            RouteNavigator.openSplash(context);
            DeviceInfoUtil.killOtherProcesses(context);
            System.exit(0);
        });
    }

    @Override
    public boolean updateToken(SsjOAuth newOAuth) {
        return TokenRefreshHelper.refreshAndSaveToken(newOAuth);
    }

    @Override
    public void execTaskAfterLoginSuccess(Activity activity) {
        // Only notifies login-state observers through AccountStatusNotifier.
        AccountStatusNotifier.onLoginStateChanged();
    }

    @Override
    public void loginFragmentNavigate(FragmentActivity activity) {
        UserLoginFragment.showFromLeft(activity);
    }

    @Override
    public void navigateTo(Context context, Intent intent, boolean needStartFromLoginPage) {
        UserLoginActivity.startWithLoginFlag(context, intent, needStartFromLoginPage);
    }

    @Override
    public void uploadAvatar(File avatarFile) {
        // The method blocks the calling thread through network calls and up to five 1.5 s sleeps
        // plus five 2 s sleeps, so it belongs on a background thread. It returns at once when no
        // third-party auth data is stored or the user is not logged in.
        String accountInfoStr = AppPreferences.getThirdPartyAuthData();
        if (StringUtils.isEmpty(accountInfoStr) || !LoginUtils.isLoggedIn()) {
            return;
        }
        // The stored JSON gives the third-party avatar URL, which is used both for the download
        // and as the new current avatar URL.
        ThirdPartyLoginHandler.AuthData accountInfo = ThirdPartyLoginHandler.AuthData.fromJson(accountInfoStr);
        SsjOAuth ssjOAuth = LoginStateUtils.getOAuth();
        FileUtils.createCacheDirs();
        // 下载第三方头像后上传为社区头像，均带重试
        try {
            // Holds the value returned by the last download attempt. That value is the payload
            // sent to modifyBbsUserAvatar.
            String base64Avatar = "";
            int retryTimes = 5;
            // Makes up to 5 download attempts. Success is judged by avatarFile existing, not by
            // the returned string. A 1.5 s sleep follows every failed attempt, including the last.
            while (retryTimes > 0) {
                base64Avatar = HttpClient.getInstance().downloadFile(accountInfo.getAvatar(), avatarFile);
                if (avatarFile.exists()) {
                    break;
                }
                retryTimes--;
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag, logs, and lets the retry loop go on.
                    Thread.currentThread().interrupt();
                    Logger.log(ie);
                }
            }

            // Makes up to 5 upload attempts 2 s apart. If the download never produced the file,
            // each pass only sleeps, so the method waits about 10 s before giving up.
            int updateBbsTimes = 5;
            WebRequestResult requestResult = null;
            while (updateBbsTimes > 0) {
                if (avatarFile.exists()) {
                    // Sends again only while there is no successful result yet.
                    if (null == requestResult || !requestResult.isSuccess()) {
                        requestResult = AccountManager.getInstance().modifyBbsUserAvatar(base64Avatar,
                                AppPreferences.getCurrentUserName(), AppPreferences.getCurrentPassword(),
                                ssjOAuth.getAccessToken());
                        Logger.log("===============> " + "社区头像上传修改: " + requestResult.isSuccess());
                    }
                    if (requestResult.isSuccess()) {
                        // On success it copies the downloaded file to AVATAR_PATH, records the
                        // avatar URL, broadcasts the update event and returns, which skips the
                        // deletion at the end.
                        FileUtils.copyFile(avatarFile, new File(AppPaths.AVATAR_PATH));
                        AppPreferences.setCurrentUserAvatarUrl(accountInfo.getAvatar());
                        EventBus.send("com.beltezo.userUpdateAvatar");
                        return;
                    }
                }
                updateBbsTimes--;
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    Logger.log(ie);
                }
            }
        } catch (Exception e) {
            // Any exception leaves both loops and falls through to the cleanup below.
            Logger.log(e);
        }
        // Runs after retries are used up or after an exception, and removes avatarFile.
        FileUtils.deleteFile(avatarFile);
        Logger.log("===============> " + "社区头像、昵称修改未完成");
    }

    @Override
    public Intent getNavigateIntent(Context context) {
        return UserLoginActivity.createIntent(context);
    }

    @Override
    public void navigateToUserLogin(Context context, Intent intent, int sourcePage) {
        UserLoginActivity.startWithIntentAndSource(context, intent, sourcePage);
    }

    @Override
    public WebRequestResult getUserScores(String email) {
        return UserInfoManager.getInstance().requestAccountResult(email);
    }

    @Override
    public void resetLargeTitle(FragmentActivity baseActivity, String title) {
        // Only UserLoginActivity has the large title; any other activity is left unchanged.
        if (baseActivity instanceof UserLoginActivity) {
            ((UserLoginActivity) baseActivity).getLargeTitleTv().setText(title);
        }
    }

    @Override
    public void navigateToLogin(Context context, Uri uri) {
        UserLoginActivity.startWithUri(context, uri);
    }

    @Override
    public WebRequestResult getUserProfile(String accessToken, String tokenType, String account) {
        return OAuthApi.getInstance().getUserProfile(accessToken, tokenType, account);
    }

    @Override
    public WebRequestResult refreshToken(String refreshToken, String account) {
        return OAuthApi.getInstance().refreshToken(refreshToken, account);
    }

    @Override
    public void ssjOAuthTokenServiceStart(Context context) {
        // The token sync runs asynchronously on a new LoginSessionChecker.
        new LoginSessionChecker().syncSsjTokenAsync();
    }

    @Override
    public void navigateToUserLoginWithTargetIntent(Context context, Intent intent) {
        UserLoginActivity.start(context, intent);
    }

    @Override
    public WebRequestResult fetchTodayFocus(int cursor, int size, long time) {
        return UserInfoManager.getInstance().fetchTodayViewList(cursor, size, time);
    }

    @Override
    public void navigateToLoginForAuth(Context context, int requestCode) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // The third argument is passed through as given.
        UserLoginActivity.startForResult((Activity) context, requestCode, 6);
    }

    @Override
    public WebRequestResult getCmccLoginStatus() {
        return OAuthApi.getInstance().checkMobileLoginEnabled();
    }

    @Override
    public Observable<Pair<Boolean, String>> startCmccLogin(Context context) {
        // Observable.create defers the work to subscription, so each subscriber starts a new
        // authorization. Exactly one pair is emitted from the authorize callback, followed by
        // completion.
        return Observable.create(e -> {
            CmccAuthHelper auth = CmccAuthHelper.getInstance(context);
            // The helper's debug mode follows the base provider's debug flag and is set before
            // authorize is called.
            CmccAuthHelper.setDebugMode(AccountManager.getBaseProvider().isDebug());
            Logger.log("移动免密登录授权开始...");
            auth.authorize(PushConfig.CMCC_APP_ID, PushConfig.CMCC_APP_KEY, json -> {
                // These defaults, (false, "获取失败"), are what gets emitted when the callback
                // delivers a null json.
                String msg = "获取失败";
                boolean succ = false;
                if (json != null) {
                    int ret = json.optInt("resultCode");
                    msg = json.optString("token");
                    // Success needs resultCode 103000 and a non-empty token, and the pair then
                    // carries the token. Otherwise msg becomes resultDesc. For example, resultCode
                    // 103000 with an empty token yields (false, resultDesc).
                    if (ret == 103000 && StringUtils.isNotEmpty(msg)) {
                        succ = true;
                    } else {
                        msg = json.optString("resultDesc");
                    }
                }

                e.onNext(new Pair<>(succ, msg));
                e.onComplete();
            });
        });
    }
}
