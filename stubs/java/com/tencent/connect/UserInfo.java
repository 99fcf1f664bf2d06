/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.connect), which no package registry reached
 * here serves. Only the members the app calls. The profile request answers for the user the token
 * was signed in as: a nickname made from the open id and no picture; a token with no login behind
 * it answers with an error.
 */
package com.tencent.connect;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String openId = token == null ? null : token.getOpenId();
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(token.getAccessToken())) {
            listener.onError(new UiError(-1, "not signed in", "stand-in of the QQ open SDK"));
            return;
        }
        JSONObject profile = new JSONObject();
        try {
            profile.put("nickname", "QQ用户" + openId.substring(openId.length() - 4));
            profile.put("figureurl_qq_2", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onComplete(profile);
    }
}
