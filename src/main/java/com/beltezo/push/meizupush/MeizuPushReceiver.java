/*
 * Receives Meizu push SDK callbacks and relays them to PushActionNotifier tagged "mz". Push IDs
 * from registration become tokens, notifications that arrive or are clicked pass on their
 * self-defined content string, and pass-through messages are forwarded as through-data. Empty or
 * null input is logged as an error instead of forwarded. The receiver also sets each
 * notification's large icon and status bar icon from the resource IDs MeizuClient stored in
 * MeizuResHelper. The unregister, tag and alias callbacks are empty.
 */
package com.beltezo.push.meizupush;

import android.content.Context;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;

/**
 * 魅族推送Receiver
 */
public class MeizuPushReceiver extends MzPushMessageReceiver {
    /**
     * Must match MeizuClient.NAME, which is declared separately.
     */
    private static final String NAME = "mz";

    /**
     * 注册回调
     *
     * @param context 上下文
     * @param pushId  平台下发的PushId
     */
    @Override
    public void onRegister(Context context, String pushId) {
        Message.i().put("Name", NAME)
                .msg("onRegister executed")
                .put("token", pushId)
                .print();
        // A token is reported both here and from onRegisterStatus, so listeners may receive the
        // same push ID twice.
        if (!TextUtils.isEmpty(pushId)) {
            PushActionNotifier.onRegisterToken(context, NAME, pushId);
        } else {
            Message.e().throwable(new RuntimeException("onRegister token is empty")).put("Name", NAME).print();
        }
    }

    /**
     * Unregister results are dropped: nothing is logged or forwarded.
     */
    @Override
    public void onUnRegister(Context context, boolean b) {

    }

    /**
     * Push状态回调
     *
     * @param context             上下文
     * @param pushSwitchStatus    push状态
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        // Logging only; the push ID in the status is not forwarded as a token.
        Message.i()
                .msg("onPushStatus executed")
                .put("Name", NAME)
                .put("Code", pushSwitchStatus.getCode())
                .put("Message", pushSwitchStatus.getMessage())
                .put("IsSwitchNotificationMessage", pushSwitchStatus.isSwitchNotificationMessage())
                .put("IsSwitchThroughMessage", pushSwitchStatus.isSwitchThroughMessage())
                .put("PushId", pushSwitchStatus.getPushId())
                .print();
    }

    /**
     * 注册状态回调
     *
     * @param context        上下文
     * @param registerStatus 注册状态
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // A null status is logged as an error and not forwarded; a status with an empty push ID is
        // also only logged.
        if (registerStatus == null) {
            Message.e().throwable(new RuntimeException("onRegisterStatus registerStatus is null")).put("Name", NAME).print();
        } else {
            String token = registerStatus.getPushId();
            if (!TextUtils.isEmpty(token)) {
                PushActionNotifier.onRegisterToken(context, NAME, token);
            } else {
                Message.e().throwable(new RuntimeException("onRegisterStatus token is empty")).put("Name", NAME).print();
            }
        }
    }

    /**
     * This callback and the tag and alias status callbacks below are empty, so those results are
     * dropped.
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    /**
     * notification自定义展示
     *
     * @param notificationBuilder 通知构建器
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder notificationBuilder) {
        // A value of 0 means "not set", because 0 is never a valid Android resource ID. In that
        // case the builder keeps its own icon; any non-zero ID replaces it.
        int statusIcon = MeizuResHelper.getStatusIcon();
        int notificationIcon = MeizuResHelper.getNotificationIcon();

        //1. set App提供的notification大图标
        if (notificationIcon != 0) {
            // The notification icon that MeizuClient received under PARAM_NOTIFICATION_ICON
            // becomes the large icon.
            notificationBuilder.setmLargIcon(notificationIcon);
            Message.i()
                    .msg("onUpdateNotificationBuilder set mLargIcon")
                    .put("Name", NAME)
                    .put("Id,", notificationIcon)
                    .print();
        }

        //2. set 状态栏图标
        if (statusIcon != 0) {
            // The status icon that MeizuClient received under PARAM_STATUS_ICON is set as the
            // small status bar icon.
            notificationBuilder.setmStatusbarIcon(statusIcon);
            Message.i()
                    .msg("onUpdateNotificationBuilder set mStatusbarIcon")
                    .put("Name", NAME)
                    .put("Id,", statusIcon)
                    .print();
        }
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        // The superclass handler runs first, whatever the message contains; forwarding happens
        // afterwards.
        super.onNotificationArrived(context, mzPushMessage);
        if (mzPushMessage == null) {
            Message.e().throwable(new RuntimeException("onNotificationArrived mzPushMessage is null")).put("Name", NAME).print();
        } else {
            // Only the self-defined content string is forwarded. A notification without one is
            // logged and is not reported as arrived.
            String content = mzPushMessage.getSelfDefineContentString();
            if (TextUtils.isEmpty(content)) {
                Message.e()
                        .throwable(new RuntimeException("onNotificationArrived selfDefineContentString is empty"))
                        .put("Name", NAME)
                        .print();
            } else {
                PushActionNotifier.onNotificationArrived(context, NAME, content);
            }
        }
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // As in onNotificationArrived, the superclass runs before the null and empty checks.
        super.onNotificationClicked(context, mzPushMessage);
        if (mzPushMessage == null) {
            Message.e().throwable(new RuntimeException("onNotificationClicked mzPushMessage is null")).put("Name", NAME).print();
        } else {
            String content = mzPushMessage.getSelfDefineContentString();
            if (TextUtils.isEmpty(content)) {
                Message.e()
                        .throwable(new RuntimeException("onNotificationClicked selfDefineContentString is null"))
                        .put("Name", NAME)
                        .print();
            } else {
                // A click with non-empty content is reported through onClick rather than
                // onNotificationArrived.
                PushActionNotifier.onClick(context, NAME, content);
            }
        }
    }

    @Override
    public void onMessage(Context context, String s) {
        // An empty message body is handled like null: it is logged as an error and not forwarded.
        super.onMessage(context, s);
        if (!TextUtils.isEmpty(s)) {
            PushActionNotifier.onThroughData(context, NAME, s);
        } else {
            Message.e().throwable(new RuntimeException("onMessage message is null")).put("Name", NAME).print();
        }
    }
}
