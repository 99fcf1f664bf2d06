package com.beltezo.sms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NavigationActions;
import unnamed.Logger;
import unnamed.NetworkException;
import unnamed.NetworkUtils;
import unnamed.PushMessageManager;
import unnamed.MessageReporter;
import unnamed.ReportTypeCache;
import unnamed.RxUtils;
import unnamed.StringUtils;

/**
 * Called when a notification is dismissed. It reports the dismissal for its notifyId, then reports
 * the pushed message as read.
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        long messageId = intent.getLongExtra("messageId", 0);
        String account = intent.getStringExtra("userName");
        // 999999 stands for an intent without a notifyId. Only other ids that have a cached report
        // type get reported.
        final int notifyId = intent.getIntExtra("notifyId", 999999);
        Logger.log("NotificationDeleteReceiver", "action receiver: " + intent.getAction() + " notifyId= " + notifyId);

        if (notifyId != 999999 && ReportTypeCache.get(notifyId) != null) {
            RxUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A NetworkException here is logged and dropped. The read report below
                        // does not depend on it.
                        MessageReporter.getInstance().buildReportRequest(notifyId, ReportTypeCache.get(notifyId), "3");
                    } catch (NetworkException e) {
                        Logger.logException(e);
                    }
                }
            });
        }

        // A missing or empty account is passed on as "".
        if (StringUtils.isEmpty(account)) {
            account = "";
        }

        // A messageId of 0 means the extra was missing, so nothing is reported. When offline, the
        // read report is skipped and never retried.
        if (hasMessageId(messageId)) {
            if (NetworkUtils.isNetworkAvailable()) {
                PushMessageManager.getInstance().reportReadAsync(messageId, 6, account);
            }
        }
    }

    private boolean hasMessageId(long id) {
        return id != 0;
    }

}
