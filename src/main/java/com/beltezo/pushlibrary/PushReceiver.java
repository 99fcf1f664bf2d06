/*
 * Abstract broadcast receiver that sends push broadcasts to subclass hooks by checking the intent
 * action for known substrings. The payload is read from EXTRA_DATA as a MessageBundle or a
 * TokenBundle. Init and register errors are passed on even when push is disabled or not yet set
 * up. Every other action needs an initialized, enabled PushContext. Each handled action prints one
 * info log entry with the client name, the action and the message or token.
 */
package com.beltezo.pushlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.LogEntry;

/**
 * push客户端广播接收器
 */
public abstract class PushReceiver extends BroadcastReceiver {

    public static final String EXTRA_DATA = "extra_data";

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // May be null or of another type; the client name stays empty unless it is one of the two
        // bundle types.
        final Parcelable bundle = intent.getParcelableExtra(EXTRA_DATA);
        String name = "";
        if (bundle instanceof MessageBundle)
            name = ((MessageBundle) bundle).getClientName();
        else if (bundle instanceof TokenBundle)
            name = ((TokenBundle) bundle).getClientName();
        // Built once here but printed only after a hook returns, so fields added later still
        // appear in the same entry.
        final LogEntry logRecord = Message.i().message("PushReceiver performs action").put("Name", name).put("Action", action);
        // Before init this logs an error and returns null; the null is handled only after the
        // error branches below.
        final PushContext pushContext = PushManager.getInstance().getPushContext();
        try {

            if (action.contains(".intent.action.PUSH_INIT_ERROR")) {
                if (bundle != null)
                    logRecord.put("Message", ((MessageBundle) bundle).getMsg());
                // A payload that is not a MessageBundle fails this cast, and the catch logs the
                // exception instead of calling the hook.
                onInitError(context, (MessageBundle) bundle);
                logRecord.print();
                return;
            }

            if (action.contains(".intent.action.PUSH_REGISTER_ERROR")) {
                if (bundle != null)
                    logRecord.put("Message", ((MessageBundle) bundle).getMsg());
                onRegisterError(context, (MessageBundle) bundle);
                logRecord.print();
                return;
            }

        } catch (Exception e) {
            Message.e().exception(e).print();
            return;
        }

        // Everything past this point is dropped, with only a debug log, while push is
        // uninitialized or disabled.
        if (pushContext == null || !pushContext.enable()) {
            Message.d().message("PushReceiver onReceive executed, but push unable").put("Name", name).put("Action", action).print();
            return;
        }
        if (TextUtils.isEmpty(action)) {
            Message.e().exception(new RuntimeException("PushReceiver onReceive executed, but action is empty")).put("Name", name).print();
            return;
        }

        try {

            // The order matters because matching uses contains: each specific action also contains
            // ".intent.action.PUSH". For example, "a.intent.action.PUSH_THROUGH_DATA" would
            // otherwise fall into the click branch.
            if (action.contains(".intent.action.PUSH_THROUGH_DATA")) {
                // The hook runs before the log entry is printed, so a hook that throws skips the
                // info log, and the catch logs the exception instead.
                onThroughData(context, (MessageBundle) bundle);
                if (bundle != null)
                    logRecord.put("Message", ((MessageBundle) bundle).getMsg());
                logRecord.print();
            } else if (action.contains(".intent.action.PUSH_REGISTER_TOKEN")) {
                onRegisterToken(context, (TokenBundle) bundle);
                if (bundle != null)
                    logRecord.put("Token", ((TokenBundle) bundle).getToken());
                logRecord.print();
            } else if (action.contains(".intent.action.PUSH_NOTIFICATION_ARRIVED")) {
                onNotificationArrived(context, (MessageBundle) bundle);
                if (bundle != null)
                    logRecord.put("Message", ((MessageBundle) bundle).getMsg());
                logRecord.print();
            } else {
                // 其余 PUSH 动作按通知点击处理
                if (action.contains(".intent.action.PUSH")) {
                    onNotificationClick(context, (MessageBundle) bundle);
                    if (bundle != null)
                        logRecord.put("Message", ((MessageBundle) bundle).getMsg());
                    logRecord.print();
                    return;
                }

                // Reached only for actions that lack the ".intent.action.PUSH" marker.
                Message.e().exception(new RuntimeException("PushReceiver performs action fail")).put("Name", name).put("Action", action).print();
            }

        } catch (Exception e) {
            Message.e().exception(e).print();
        }

    }

    /**
     * 某个推送平台 init 失败
     */
    protected void onInitError(Context context, MessageBundle bundle){

    }

    /**
     * 某个推送平台 register 失败
     */
    protected void onRegisterError(Context context, MessageBundle bundle){

    }

    /**
     * 推送平台注册成功，返回 token 字符串
     */
    protected abstract void onRegisterToken(Context context, TokenBundle bundle);

    /**
     * 收到透传消息
     */
    protected abstract void onThroughData(Context context, MessageBundle bundle);

    /**
     * 收到通知推送
     */
    protected abstract void onNotificationArrived(Context context, MessageBundle messageBundle);

    /**
     * 通知点击事件
     */
    protected abstract void onNotificationClick(Context context, MessageBundle bundle);

}
