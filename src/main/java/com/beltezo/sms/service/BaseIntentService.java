package com.beltezo.sms.service;

import android.app.IntentService;
import android.content.Intent;

import unnamed.Logger;

/**
 * Logs onCreate under the concrete subclass's simple name.
 */
public class BaseIntentService extends IntentService {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log(getClass().getSimpleName(), "onCreate()");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    /**
     * IntentService receives a null worker-thread name for every subclass.
     */
    protected BaseIntentService() {
        super(null);
    }
}
