/*
 * Service base that, on Android 8.0 and later, calls the subclass's showForegroundNotice right
 * after the base onCreate logging. It also offers a start helper that logs any exception from
 * ContextCompat.startForegroundService instead of propagating it.
 */
package com.fenritra.base.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import android.support.v4.content.ContextCompat;
import unnamed.Logger;

/**
 * 前台服务基类
 */

public abstract class BaseForegroundService extends BaseService {
    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 及以上需要显示前台通知
            showForegroundNotice();
        }
    }

    /**
     * 显示前台通知栏的提示
     */
    public abstract void showForegroundNotice();

    protected static void startServiceSafely(Context context, Intent intent) {
        try {
            // ContextCompat calls startForegroundService on 8.0 and later, and plain startService
            // on earlier versions.
            ContextCompat.startForegroundService(context, intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
