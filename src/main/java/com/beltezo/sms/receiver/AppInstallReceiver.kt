/*
 * Logs every broadcast it gets and calls PackageReplacedHandler.INSTANCE.handle() only when the
 * action is ACTION_MY_PACKAGE_REPLACED; a null intent gives a null action and is ignored.
 */
package com.beltezo.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.Logger
import unnamed.PackageReplacedHandler

/**
 * 监听本应用更新完成的广播
 *
 */
class AppInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.debug("AppInstallReceiver >>> $intent")
        val action = intent?.action
        if (Intent.ACTION_MY_PACKAGE_REPLACED == action) {
            PackageReplacedHandler.INSTANCE.handle()
        }
    }
}
