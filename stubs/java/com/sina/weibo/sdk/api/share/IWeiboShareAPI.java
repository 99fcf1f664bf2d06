/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no package registry reached here serves.
 * Only the members the app calls: posting to Weibo through the Weibo client.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

public interface IWeiboShareAPI {

    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);

    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
