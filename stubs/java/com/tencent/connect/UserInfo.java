/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.connect), which no package registry reached
 * here serves. Only the members the app calls. There is no QQ here to ask, so the profile request
 * always answers with an error: it signs nobody in.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not available", "stand-in of the QQ open SDK"));
    }
}
