/*
 * Stand-in for the Huawei HMS push SDK 2.x (com.huawei.hms), which no package registry serves.
 * Only the members the app calls. It connects to nothing and delivers nothing by itself: a token
 * or a message reaches the app when a test (or the phone) hands it to the app's PushReceiver.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.Charset;

/**
 * The receiver base class the HMS push service broadcasts to; onReceive hands each broadcast to
 * the callback its action names.
 */
public abstract class PushReceiver extends BroadcastReceiver {

    /** Extra DEVICE_TOKEN: the token as UTF-8 bytes. */
    public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
    /** Extra MSG_DATA: the pass-through message bytes. */
    public static final String ACTION_PUSH_MESSAGE = "com.huawei.android.push.intent.RECEIVE";
    /** A notification was opened; its extras carry "pushMsg". */
    public static final String ACTION_CLICK = "com.huawei.android.push.intent.CLICK";
    /** Extra PUSH_STATE: boolean. */
    public static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String MSG_DATA = "msg_data";
    public static final String PUSH_STATE = "push_state";

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (ACTION_TOKEN.equals(action)) {
            byte[] token = intent.getByteArrayExtra(DEVICE_TOKEN);
            onToken(context, token == null ? null : new String(token, Charset.forName("UTF-8")), extras);
        } else if (ACTION_PUSH_MESSAGE.equals(action)) {
            onPushMsg(context, intent.getByteArrayExtra(MSG_DATA), extras);
        } else if (ACTION_CLICK.equals(action)) {
            onEvent(context, Event.NOTIFICATION_OPENED, extras);
        } else if (ACTION_PUSH_STATE.equals(action)) {
            onPushState(context, intent.getBooleanExtra(PUSH_STATE, false));
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
