/*
 * Receives MiPush SDK callbacks and forwards them to PushActionNotifier under XiaomiClient.NAME.
 * Pass-through data, notification clicks and arrivals carry their message content to the matching
 * notifier method, which broadcasts only when "mi" is the current client. Command results are only
 * logged. A register result with code 0 hands its first command argument to onRegisterToken as the
 * token, which also caches it; any other code is logged with its code and reason.
 */
package com.beltezo.push.xiaomipush;

import android.content.Context;
import android.text.TextUtils;

import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiPushReceiver extends PushMessageReceiver {

    /**
     * 接收透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Each override calls the SDK's base method first, then logs and forwards.
        super.onReceivePassThroughMessage(context, message);
        Message.i().param("Name", XiaomiClient.NAME)
                .message("onReceivePassThroughMessage executed")
                .param("Message", message.getContent())
                .print();

        String msg = message.getContent();
        // Null or empty content is logged above but never forwarded, so no broadcast is sent for
        // it.
        if (!TextUtils.isEmpty(msg)) {
            // Becomes the app's PUSH_THROUGH_DATA broadcast, carried as a MessageBundle under
            // "extra_data".
            PushActionNotifier.onThroughData(context,XiaomiClient.NAME, msg);
        }
    }

    /**
     * 通知栏消息点击事件
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        Message.i().param("Name", XiaomiClient.NAME)
                .message("onNotificationMessageClicked executed")
                .param("Message", message.getContent())
                .print();

        String msg = message.getContent();
        if (!TextUtils.isEmpty(msg)) {
            // Becomes the app's PUSH broadcast.
            PushActionNotifier.onClick(context, XiaomiClient.NAME, msg);
        }
    }

    /**
     * 消息到达回调
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        Message.i().param("Name", XiaomiClient.NAME)
                .message("onNotificationMessageArrived executed")
                .param("Message", message.getContent())
                .print();

        String msg = message.getContent();
        if (!TextUtils.isEmpty(msg)) {
            // Becomes the app's PUSH_NOTIFICATION_ARRIVED broadcast.
            PushActionNotifier.onNotificationArrived(context, XiaomiClient.NAME, msg);
        }
    }

    /**
     * 命令回应结果
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // No command is acted on here; registration outcomes are handled in
        // onReceiveRegisterResult.
        super.onCommandResult(context, message);
        Message.i().param("Name", XiaomiClient.NAME)
                .message("onCommandResult executed")
                .param("Command", message.getCommand())
                .print();
    }

    /**
     * 注册结果回调
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);

        Message.i().param("Name", XiaomiClient.NAME)
                .message("onReceiveRegisterResult executed")
                .param("Command", message.getCommand())
                .print();

        if (message == null) {
            Message.e().param("Name", XiaomiClient.NAME)
                    .throwable(new RuntimeException("onReceiveRegisterResult onRegister error, message is null"))
                    .print();
            return;
        }

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first argument, or null when the list is null or empty; for a register command it is
        // treated as the token.
        String cmdArg = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String logInfo;
        // Only the register command is handled; any other command falls through with no effect.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            // Result code 0 is treated as success; any other code is logged as an error and sends
            // no broadcast.
            if (message.getResultCode() == 0L) {
                logInfo = "onReceiveRegisterResult onRegister";
                Message.i().param("Name", XiaomiClient.NAME)
                        .message(logInfo)
                        .param("ClientID", cmdArg)
                        .print();
                // Forwards the token; PushActionNotifier broadcasts it and stores it through
                // PushContext.registerRecentToken.
                PushActionNotifier.onRegisterToken(context, XiaomiClient.NAME, cmdArg);
            } else {
                Message.e().param("Name", XiaomiClient.NAME)
                        .throwable(new RuntimeException("onReceiveRegisterResult onRegister error"))
                        .param("ClientID", cmdArg)
                        .param("ResultCode", message.getResultCode())
                        .param("reason", message.getReason())
                        .print();
            }
        }
    }

}
