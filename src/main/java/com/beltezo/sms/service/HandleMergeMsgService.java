package com.beltezo.sms.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.beltezo.core.application.ApplicationContext;

import unnamed.LockNavigationHelper;

/**
 * Opens navIntent through the password-guarded navigation, using the application context rather
 * than the service.
 */
public class HandleMergeMsgService extends IntentService {

    public static Intent createIntent(Context context, Intent navIntent) {
        Intent intent = new Intent(context, HandleMergeMsgService.class);
        intent.putExtra("navIntent", navIntent);
        return intent;
    }

    public HandleMergeMsgService() {
        super("HandleMergeMsgService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // null when the extra was not supplied.
        Intent navIntent = intent.getParcelableExtra("navIntent");
        LockNavigationHelper.navigateWithPasswordGuard(ApplicationContext.appContext, navIntent);
    }

}
