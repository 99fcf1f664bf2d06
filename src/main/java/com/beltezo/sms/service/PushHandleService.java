package com.beltezo.sms.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenritra.base.core.service.BaseForegroundService;
import com.beltezo.sms.ui.main.MainPageActivity;

import org.json.JSONObject;

import unnamed.Logger;
import unnamed.MessageNotifyTask;
import unnamed.NotificationHelper;

/**
 * Foreground service that parses a pushed JSON string. Only cmd "FetchZenlanixMessage" starts
 * MessageNotifyTask; any other cmd is only logged.
 */
public class PushHandleService extends BaseForegroundService {
    /**
     * A fixed id, so repeated starts reuse one foreground notification.
     */
    private final int NOTIFICATION_ID = 101;

    @Override
    public void showForegroundNotice() {
        Intent notifyIntent = new Intent(this, MainPageActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationHelper.NotificationBuilder builder = new NotificationHelper.NotificationBuilder(pendingIntent, "系统通知", "账本助手正在运行");
        Notification noti = builder.setUseDefaults(false).build(serviceContext);
        // Assignment replaces every flag build() set, leaving only FLAG_ONGOING_EVENT.
        noti.flags = Notification.FLAG_ONGOING_EVENT;

        startForeground(NOTIFICATION_ID, noti);
    }

    public static void start(Context context, String pushMsg) {
        Intent intent = new Intent(context, PushHandleService.class);
        intent.putExtra("pushMsgStr", pushMsg);
        startServiceSafely(context, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no message, so the service stops at once.
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(null, flags, startId);
        }

        String pushMsgStr = intent.getStringExtra("pushMsgStr");
        try {
            JSONObject json = new JSONObject(pushMsgStr);
            // optString gives "" for missing keys, so the switch never sees null.
            String cmd = json.optString("cmd");
            String msg = json.optString("msg");

            switch (cmd) {
                case "FetchZenlanixMessage":
                    new MessageNotifyTask(serviceContext, false).execute();
                    break;
            }
            Logger.log("`", cmd + " msg: " + msg);
            stopSelf();
        } catch (Exception e) {
            Logger.logException(e);
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
