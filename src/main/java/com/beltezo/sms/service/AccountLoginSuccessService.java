package com.beltezo.sms.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import unnamed.LoginUtils;

/**
 * Started only through start(), with no extras.
 */
public class AccountLoginSuccessService extends IntentService {

    private static final String TAG = AccountLoginSuccessService.class.getSimpleName();

    public AccountLoginSuccessService() {
        super(TAG);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountLoginSuccessService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents that arrive while nobody is logged in stop here.
        if (!LoginUtils.isLoggedIn()) {
            return;
        }
        VipCenterService.getInstance().fetchTaskSwitch();
    }

}
