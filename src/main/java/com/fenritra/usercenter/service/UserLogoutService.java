/*
 * Runs the push-client logoff on an IntentService worker thread so the caller is not blocked.
 * start is the entry point; onHandleIntent ignores the intent's contents and only calls
 * AccountManager's logoff between two log lines.
 */
package com.fenritra.usercenter.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountManager;
import unnamed.Logger;

/**
 * 异步退出登录后台服务
 *
 */
public class UserLogoutService extends IntentService {
    /**
     * Passed to super(TAG), where it names the worker thread.
     */
    private static final String TAG = UserLogoutService.class.getSimpleName();

    public static void start(Context context) {
        // Repeated starts queue up, and IntentService handles them one at a time.
        context.startService(new Intent(context, UserLogoutService.class));
    }

    public UserLogoutService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.log(">>>>> UserLogoutService start");
        AccountManager.getInstance().pushClientManagerLogoff();
        Logger.log(">>>>> UserLogoutService end");
    }
}
