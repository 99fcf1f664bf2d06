/*
 * Receives Huawei HMS push callbacks and forwards them to PushActionNotifier under
 * HuaweiHMSClient.NAME: registration tokens, pass-through message bodies and notification taps.
 * Each callback first passes its raw inputs to a Message.i() chain. Rejected inputs go to a
 * Message.e() chain with a RuntimeException and are not forwarded. A tap is only forwarded when
 * the bundle's pushMsg is a JSON array whose first object has a non-empty msg field.
 */
package com.beltezo.push.huaweihmspush;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.support.api.push.PushReceiver;
import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogEntry;

/**
 * hms推送消息接收者
 */
public class HuaWeiHMSPushReceiver extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle bundle) {
        Message.i().a("Name", HuaweiHMSClient.NAME).a("onToken executed").a("Token", token).a("Bundle", bundle).b();
        // Null or empty tokens are never passed to onRegisterToken.
        if (TextUtils.isEmpty(token)) {
            Message.e().a(new RuntimeException("onToken token is empty")).a("Name", HuaweiHMSClient.NAME).b();
        } else {
            PushActionNotifier.onRegisterToken(context, HuaweiHMSClient.NAME, token);
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // A null msg becomes an empty string here, because new String on a null array would throw.
        Message.i().a("Name", HuaweiHMSClient.NAME).a("onPushMsg executed").a("Msg", msg == null ? "" : new String(msg)).a("Bundle", bundle).b();
        try {
            // A null msg throws at this decode, and the catch below handles it.
            String data = new String(msg, "UTF-8");
            if (data != null) {
                PushActionNotifier.onThroughData(context, HuaweiHMSClient.NAME, data);
            } else {
                Message.e().a(new RuntimeException("onPushMsg msg is empty")).a("Name", HuaweiHMSClient.NAME).b();
            }
        } catch (Exception e) {
            LogEntry e2 = Message.e().a(e).a("onPushMsg error").a("Name", HuaweiHMSClient.NAME).a("Msg", msg == null ? "" : new String(msg)).a("Bundle", bundle);
            e2.b();
        }
        // Returns true on every path, including decode failures.
        return true;
    }

    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle bundle) {
        Message.i().a("Name", HuaweiHMSClient.NAME).a("onEvent executed").a("Event", event).a("Bundle", bundle).b();
        if (bundle == null) {
            Message.e().a(new RuntimeException("onEvent extras is empty")).a("Name", HuaweiHMSClient.NAME).b();
        } else {
            // pushMsg is read for every event but only parsed for opened and button-click events;
            // other events go straight to the final Message.i() chain.
            String content = bundle.getString("pushMsg");
            if (PushReceiver.Event.NOTIFICATION_OPENED.equals(event) || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
                if (TextUtils.isEmpty(content)) {
                    Message.e().a(new RuntimeException("onEvent pushMsgKey is empty")).a("Name", HuaweiHMSClient.NAME).b();
                    // This return also skips the final Message.i() chain.
                    return;
                }
                String msg = null;
                try {
                    // Expects content shaped like [{"msg":"..."}] and uses only the first element.
                    // An empty array leaves msg null, and a missing msg key throws JSONException,
                    // which resets msg to null; both cases end in the Message.e() branch below.
                    JSONArray eventMsg = new JSONArray(content);
                    JSONObject msgObj = null;
                    if (eventMsg.length() > 0) {
                        msgObj = eventMsg.getJSONObject(0);
                    }
                    if (msgObj != null) {
                        msg = msgObj.getString("msg");
                    }
                } catch (JSONException e) {
                    msg = null;
                    Message.e().a(e).a("Name", HuaweiHMSClient.NAME).a("onEvent error").b();
                }
                if (!TextUtils.isEmpty(msg)) {
                    PushActionNotifier.onClick(context, HuaweiHMSClient.NAME, msg);
                } else {
                    Message.e().a(new RuntimeException("onEvent")).a("Name", HuaweiHMSClient.NAME).a("onEvent error").b();
                }
            }
            Message.i().a("onEvent message").a("Name", HuaweiHMSClient.NAME).a("EventMsg", content).a("Bundle", bundle).b();
        }
    }

    @Override
    public void onPushState(Context context, boolean state) {
        Message.i().a("onPushState executed").a("Name", HuaweiHMSClient.NAME).a("State", state).b();
    }
}
