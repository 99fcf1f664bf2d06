/*
 * Base activity for screens opened by a push notification. handlePushMessage accepts only intents
 * whose action equals ACTION_HW_PUSH, ignoring case, and that carry a non-empty "msg" extra. It
 * hands the message to PushMessageHelper with this activity as the NavigateCallback, which
 * subclasses implement.
 */
package com.beltezo.sms.ui.navigate;

import android.content.Intent;
import android.text.TextUtils;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.push.helper.PushMessageHelper;

import unnamed.Logger;
import unnamed.NavigationActions;

/**
 * A superclass to handle Hw push message.
 */
public abstract class HwPushMessageActivity extends BaseActivity implements PushMessageHelper.NavigateCallback {

    /**
     * 解析Hw推送消息并跳转
     * @param intent 页面Intent
     * @return 是否已处理
     */
    protected boolean handlePushMessage(Intent intent, boolean fromBackground) {
        boolean handled = false;
        if (intent != null) {
            String action = intent.getAction();
            if (NavigationActions.ACTION_HW_PUSH.equalsIgnoreCase(action)) {
                String message = intent.getStringExtra("msg");
                if (!TextUtils.isEmpty(message)) {
                    try {
                        Logger.log("Hw push message: " + message);
                        PushMessageHelper.onNotificationMessageClicked(mContext, fromBackground, message, this);
                        // Set only after the helper returns without throwing. An exception is
                        // logged and reported as not handled, so the caller can fall back.
                        handled = true;
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                }
            }
        }
        return handled;
    }
}
