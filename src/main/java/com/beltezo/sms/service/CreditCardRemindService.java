package com.beltezo.sms.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.core.service.BaseForegroundService;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanSplashActivity;

import java.security.SecureRandom;

import unnamed.CardManager;
import unnamed.NotificationHelper;

/**
 * 还款提醒服务 显示一条通知
 */
public class CreditCardRemindService extends BaseForegroundService {

    /**
     * Shows the foreground notification for the bill-status check. Tapping it opens
     * AuspiciousLoanSplashActivity.
     */
    private Context context = this;
    private CardManager cardManager = CardManager.getInstance();

    int notificationId = -1;

    @Override
    public void showForegroundNotice() {
        Intent intent = new Intent(context, AuspiciousLoanSplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                BaseApplication.appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationHelper.NotificationBuilder notificationBuilder = new NotificationHelper.NotificationBuilder(
                pendingIntent, context.getString(R.string.app_name_mymoneysms),
                "正在检查账单状态");

        // A new id is drawn on every call and kept in notificationId. Math.abs makes it
        // non-negative except for Integer.MIN_VALUE, which stays negative.
        notificationId = new SecureRandom().nextInt();
        notificationId = Math.abs(notificationId);
        notificationBuilder.setIconRes(R.drawable.loan_push_icon)
                .setContext(BaseApplication.appContext).setId(notificationId);

        Notification notification = notificationBuilder.build(context);

        startForeground(notificationId, notification);
    }
}
