/*
 * Service base that logs each lifecycle callback under the concrete subclass's simple class name
 * and otherwise keeps Service's default behaviour. onBind returns null, so binding yields no
 * binder unless a subclass overrides it. onStartCommand returns the framework's default value.
 */
package com.fenritra.base.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import unnamed.Logger;

/**
 * Service基类
 */

public abstract class BaseService extends Service {
    protected Context serviceContext;

    public BaseService() {
        // Holds the service itself as its Context from construction onward. The framework attaches
        // the base context later, so context calls made through this field inside a constructor
        // come too early.
        serviceContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug(getClass().getSimpleName(), "onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug(getClass().getSimpleName(), "onStartCommand(),flags=" + flags
                + ",startId=" + startId);
        // A restarted sticky service can receive a null intent, so the intent is logged only when
        // it is present.
        if (intent != null) {
            Logger.debug(getClass().getSimpleName(),
                    "onStartCommand(),intent = " + intent.toString());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(getClass().getSimpleName(), "onBind()");
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.debug(getClass().getSimpleName(), "onUnbind()");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Logger.debug(getClass().getSimpleName(), "onRebind()");
        super.onRebind(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.debug(getClass().getSimpleName(), "onConfigurationChanged()");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        Logger.debug(getClass().getSimpleName(), "onDestroy()");
        super.onDestroy();
    }
}
