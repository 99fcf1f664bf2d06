/*
 * Receives push library callbacks and routes them into the app. Clicks and arrivals go through
 * PushMessageHelper, pass-through data goes to PushHandleService, and new tokens go to
 * PushClientManager together with the action for the reporting client. The receiver is also the
 * NavigateCallback for clicks. It keeps the last clicking client's name so that a failed
 * navigation for the "mi" client can fall back to the splash screen.
 */
package com.beltezo.sms.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.fenritra.base.MyBaseApplication;
import com.beltezo.pushlibrary.MessageBundle;
import com.beltezo.pushlibrary.PushReceiver;
import com.beltezo.pushlibrary.TokenBundle;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.push.helper.PushMessageHelper;
import com.beltezo.sms.service.PushHandleService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.HuaweiPushAction;
import unnamed.JPushAction;
import unnamed.Logger;
import unnamed.MeizuPushAction;
import unnamed.PushConfigAction;
import unnamed.PushMessage;
import unnamed.PushMessageList.PushMessageItem;
import unnamed.PushMessageManager;
import unnamed.RouteNavigator;
import unnamed.XiaomiPushAction;

public class MyMoneySmsPushReceiver extends PushReceiver implements PushMessageHelper.NavigateCallback {

    private static final String TAG = "MyMoneySmsPushReceiver";

    /**
     * Written on each click that has a bundle, and read by onNavFail. It starts empty, so
     * onNavFail does nothing before the first click.
     */
    private String lastClientName = "";

    @Override
    protected void onNotificationClick(Context context, MessageBundle bundle) {
        if (bundle != null) {
            String clientName = bundle.getClientName();
            Logger.debug("onNotificationClick: " + clientName);

            lastClientName = clientName;
            String content = bundle.getMsg();
            if (!TextUtils.isEmpty(content)) {
                // This is true when any activity counted by the application exists, and it decides
                // between a direct start and the password guard.
                boolean activityOpened = MyBaseApplication.getActivityCount() > 0;

                // Clicks reported by the "hs" client are not navigated here.
                if (!lastClientName.equals("hs")) {
                    PushMessageHelper.onNotificationMessageClicked(context, activityOpened, content, this);
                }
            }
        }
    }

    @Override
    protected void onNotificationArrived(Context context, MessageBundle bundle) {
        if (bundle != null) {
            String clientName = bundle.getClientName();
            Logger.debug("onNotificationArrived: " + clientName);
            String content = bundle.getMsg();

            // parseToPushMessage may return null. addMessageToDb accepts null, and the arrival is
            // reported only for items that parsed.
            PushMessageItem messageItem = PushMessageHelper.parseToPushMessage(content);
            PushMessageHelper.addMessageToDb(messageItem);

            if (messageItem != null) {
                PushMessage pushMessage = new PushMessage(messageItem.getExtraParams());
                // report flag 4: notification arrived
                PushMessageManager.getInstance().reportReadAsync(pushMessage.getMessageId(), 4, pushMessage.getUserName());
            }
        }
    }

    @Override
    protected void onRegisterToken(Context context, TokenBundle bundle) {
        if (bundle != null) {
            String clientName = bundle.getClientName();
            Logger.debug("onRegisterToken: " + clientName);

            String token = bundle.getToken();
            if (!TextUtils.isEmpty(token)) {
                PushConfigAction pushConfigAction = null;

                if ("mi".equals(clientName)) {
                    pushConfigAction = new XiaomiPushAction();
                } else if ("mz".equals(clientName)) {
                    pushConfigAction = new MeizuPushAction();
                } else if ("jg".equals(clientName)) {
                    pushConfigAction = new JPushAction();
                } else if ("op".equals(clientName)) {
                    pushConfigAction = new JPushAction();
                } else if ("hs".equals(clientName)) {
                    pushConfigAction = new HuaweiPushAction();
                } else {
                    String exMsg = "Unknown push client：" + clientName;
                    IllegalArgumentException e = new IllegalArgumentException(exMsg);
                    Logger.error("推送", "MyMoneySms", TAG, "onRegisterToken error", new IllegalArgumentException(exMsg));
                    throw e;
                }

                PushClientManager.getInstance().setToken(token, pushConfigAction);
            }
        }
    }

    @Override
    protected void onThroughData(Context context, MessageBundle bundle) {
        if (bundle != null) {
            String clientName = bundle.getClientName();
            Logger.debug("onThroughData: " + clientName);

            String content = bundle.getMsg();
            if (!TextUtils.isEmpty(content)) {
                // Only "hs" payloads are URL-decoded. UTF-8 is a charset that every Java platform
                // must support, so the empty catch is not expected to run.
                if ("hs".equals(clientName)) {
                    try {
                        content = URLDecoder.decode(content, "UTF-8");
                    } catch (UnsupportedEncodingException e) {

                    }
                }

                PushHandleService.start(context, content);
            }
        }
    }

    @Override
    public void onNavSuccess() {

    }

    @Override
    public void onNavFail(Context context) {
        if ("mi".equals(lastClientName)) {
            RouteNavigator.openSplash(context);
        }
    }
}
