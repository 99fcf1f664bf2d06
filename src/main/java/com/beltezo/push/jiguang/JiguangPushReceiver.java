/*
 * Handles JPush broadcasts and forwards them to PushActionNotifier tagged "jg". A registration
 * broadcast or a connection change reports the registration ID as a token, a custom message is
 * passed on as through-data, and other actions are only logged. Each broadcast is logged on entry,
 * and any exception raised while handling it is caught and logged as an error instead of leaving
 * onReceive.
 */
package com.beltezo.push.jiguang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;

public class JiguangPushReceiver extends BroadcastReceiver {
    /**
     * Same value as JiguangClient.NAME but declared separately, so the two must be changed
     * together.
     */
    private static final String NAME = "jg";

    @Override
    public void onReceive(Context context, Intent intent) {
        Message.i().put("Name", NAME)
                .msg("onReceive executed")
                .put("Intent", intent)
                .print();

        // The try also covers a broadcast with no extras: bundle is then null, the getString calls
        // throw NullPointerException, and the catch below logs it.
        try {
            Bundle bundle = intent.getExtras();
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String registrationId;

                String bundleStr = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                // Prefers the ID carried in the broadcast and asks the SDK only when that extra is
                // missing or empty.
                if (TextUtils.isEmpty(bundleStr)) {
                    registrationId = JPushInterface.getRegistrationID(context);
                } else {
                    registrationId = bundleStr;
                }

                if (!TextUtils.isEmpty(registrationId)) {
                    Message.i()
                            .put("Name", NAME)
                            .msg("onReceive executed, onRegister id")
                            .put("Intent", intent)
                            .put("RegisterID", registrationId)
                            .print();
                    PushActionNotifier.onRegisterToken(context, NAME, registrationId);
                } else {
                    // Logs only; the notifier is not called, so no empty token reaches listeners.
                    Message.e().throwable(new RuntimeException("registration id fail, registerID is empty")).put("Name", NAME).print();
                }

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // The message extra is forwarded as is, even if null, and is forwarded before it
                // is logged.
                PushActionNotifier.onThroughData(context, NAME, bundle.getString(JPushInterface.EXTRA_MESSAGE));
                Message.i()
                        .put("Name", NAME)
                        .msg("onReceive executed, message received")
                        .put("Intent", intent)
                        .put("Message", bundle.getString(JPushInterface.EXTRA_MESSAGE))
                        .print();
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Every connection change re-reports the current ID, so listeners may receive the
                // same token many times. An empty ID is skipped without a log entry, unlike in the
                // registration branch.
                String registrationId = JPushInterface.getRegistrationID(context);
                if (!TextUtils.isEmpty(registrationId)) {
                    Message.i()
                            .put("Name", NAME)
                            .msg("onReceive executed, connection change")
                            .put("Intent", intent)
                            .put("RegistrationID", registrationId)
                            .print();
                    PushActionNotifier.onRegisterToken(context, NAME, registrationId);
                }
            }
        } catch (Exception e) {
            Message.e()
                    .put("Name", NAME)
                    .throwable(e)
                    .print();
        }
    }
}
