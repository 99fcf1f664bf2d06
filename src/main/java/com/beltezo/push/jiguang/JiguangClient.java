/*
 * Adapts the JPush SDK to the PushClient contract. onInit turns on SDK debug output when the push
 * context is in debug mode, then starts the SDK. onRegister restarts a stopped push service and
 * reports the current registration ID to PushActionNotifier under the "jg" name, or logs that no
 * ID is available yet.
 */
package com.beltezo.push.jiguang;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;
import com.beltezo.pushlibrary.PushBundle;
import com.beltezo.pushlibrary.PushClient;
import com.beltezo.pushlibrary.PushContext;

/**
 * 极光Client
 */
public class JiguangClient implements PushClient {
    /**
     * Tag on every log entry and notifier call in this client, so listeners can tell which channel
     * an event came from.
     */
    public static final String NAME = "jg";

    @Override
    public void onInit(PushContext pc, PushBundle ctx) {
        JPushInterface.setDebugMode(pc.isDebug());
        JPushInterface.init(ctx.getContext());
    }

    @Override
    public void onRegister(PushContext pc, PushBundle ctx) {
        //重新唤醒极光推送
        if (JPushInterface.isPushStopped(ctx.getContext())) {
            // Resumes only when the SDK reports the service as stopped; a running service is left
            // as is.
            JPushInterface.resumePush(ctx.getContext());
        }

        // The ID can still be empty here; nothing is reported in that case, and
        // JiguangPushReceiver reports the ID when the registration broadcast arrives.
        String registerId = JPushInterface.getRegistrationID(ctx.getContext());
        if (!TextUtils.isEmpty(registerId)) {
            Message.i()
                    .put("Name", NAME)
                    .msg("getRegistrationID executed")
                    .put("RegisterID", registerId)
                    .print();
            PushActionNotifier.onRegisterToken(ctx.getContext(), NAME, registerId);
        } else {
            Message.i()
                    .msg("onRegister getRegistrationID id fail, registerID is empty")
                    .put("Name", NAME)
                    .print();
        }
    }

    @Override
    public String getClientName() {
        return NAME;
    }
}
