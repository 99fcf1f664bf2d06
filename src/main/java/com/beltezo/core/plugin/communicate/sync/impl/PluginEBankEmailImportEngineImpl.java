package com.beltezo.core.plugin.communicate.sync.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ShareParams;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.ShareSdkPlugin;

public class PluginEBankEmailImportEngineImpl implements ShareSdkPlugin {
    private EbankImportBroadcastReceiver receiver;

    /**
     * Any receiver held from earlier is unregistered and the reference cleared. Repeated release
     * calls therefore never unregister the same receiver twice.
     */
    @Override
    public void release(Context context) {
        // 注销已注册的接收器
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void share(Activity activity, ShareParams params) {

    }

    public class EbankImportBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }
}
