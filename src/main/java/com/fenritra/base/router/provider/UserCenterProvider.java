package com.fenritra.base.router.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenritra.base.model.SsjOAuth;

import java.io.File;

import io.reactivex.Observable;
import unnamed.WebRequestResult;

public interface UserCenterProvider extends IProvider {

    void logout(String message);

    WebRequestResult refreshToken(String refreshToken, String account);

    void navigateToUserLogin(Context context, Intent intent,int requestFrom);

    void uploadAvatar(File file);

    void navigateToUserLoginWithTargetIntent(Context context, Intent intent);

    void navigateToLoginForAuth(Context context,int requestCode);

    void showLogoutDialog(Context context);

    void startLogoutService(Context context);

    void navigateToLogin(Context context, Uri _uri);

    void logout();

    void loginFragmentNavigate(FragmentActivity activity);

    Intent getNavigateIntent(Context navigateContext);

    void navigateTo(Context context, Intent intent, boolean needStartFromLoginPage);

    Observable<Pair<Boolean, String>> startCmccLogin(Context mContext);

    void resetLargeTitle(FragmentActivity activity, String title);

    WebRequestResult getUserProfile(String accessToken, String tokenType, String account);

    WebRequestResult getUserScores(String classPre);

    void execTaskAfterLoginSuccess(Activity activity);

    boolean updateToken(SsjOAuth ssjOAuth);

    WebRequestResult getCmccLoginStatus();

    int startServiceAccountBind(boolean isOpenGesture, String nickName, String sessionId);

    void ssjOAuthTokenServiceStart(Context context);

    WebRequestResult fetchTodayFocus(int startPosition, int requestLimit, long selectedDate);
}
