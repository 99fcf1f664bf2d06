/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no package registry reached
 * here serves. Only the members the app calls. It tells whether the QQ app is installed (the
 * package com.tencent.mobileqq). A login signs in this device's QQ user at once: it answers the
 * listener with the user's open id (one per app and install, kept in the stand-in's own
 * preferences) and a new access token. There is no QQ here to hand a share to, so share requests
 * answer the listener with an error, as the SDK does when QQ cannot be reached.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("openid", openId(activity));
            answer.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            answer.put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onComplete(answer);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable());
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** Hands an activity result of a QQ request to the listener; false when it was none. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** This install's QQ user as this app sees it: made on the first login and kept. */
    private String openId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("tencent_stand_in", Context.MODE_PRIVATE);
        String key = "openid_" + token.getAppId();
        if (!prefs.contains(key)) {
            prefs.edit().putString(key, UUID.randomUUID().toString().replace("-", "").toUpperCase()).commit();
        }
        return prefs.getString(key, "");
    }

    private static UiError unavailable() {
        return new UiError(-6, "QQ is not available", "stand-in of the QQ open SDK");
    }
}
