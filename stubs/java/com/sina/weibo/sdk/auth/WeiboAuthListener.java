/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no package registry reached here serves.
 * Only the members the app calls: how an authorization answers; onComplete carries the token
 * values (uid, access_token, refresh_token, expires_in).
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {

    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
