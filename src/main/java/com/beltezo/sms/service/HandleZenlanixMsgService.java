package com.beltezo.sms.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.push.helper.PushMessageHelper;

/**
 * First marks the message read by its database row id, then navigates with navIntent.
 */
public class HandleZenlanixMsgService extends IntentService {
    /**
     * name becomes the intent action. messageId travels as "msgId" and rowId as "msgDbId".
     */
    public static Intent createIntent(Context context, String name, String account, long messageId, long rowId, Intent navIntent) {
        Intent intent = new Intent(context, HandleZenlanixMsgService.class);
        intent.setAction(name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("msgId", messageId);
        intent.putExtra("msgDbId", rowId);
        intent.putExtra("username", account);

        intent.putExtra("navIntent", navIntent);
        return intent;
    }

    public HandleZenlanixMsgService() {
        super("HandleZenlanixMsgService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing ids default to 0.
        long msgId = intent.getLongExtra("msgId", 0);
        long msgDbId = intent.getLongExtra("msgDbId", 0);
        String userName = intent.getStringExtra("username");
        Intent navIntent = intent.getParcelableExtra("navIntent");

        PushMessageHelper.setMessageHasRead(ApplicationContext.appContext, msgDbId);

        // The app counts as in the foreground while at least one activity is open.
        boolean appInForeground = ApplicationContext.getActivityCount() > 0;
        PushMessageHelper.navigateByMessageIntent(ApplicationContext.appContext, navIntent, appInForeground, msgId, userName);

    }

}
