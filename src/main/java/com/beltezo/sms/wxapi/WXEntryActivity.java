package com.beltezo.sms.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseShareHandler;
import unnamed.ShareHandler;
import unnamed.ShareHandlerFactory;

/**
 * Where WeChat answers a share or a sign-in (it calls <package>.wxapi.WXEntryActivity): the
 * answer goes to the WeChat share handler that is waiting for it, and the screen closes.
 */
public class WXEntryActivity extends Activity {

    private static final String[] CHANNELS = {"weixin", "weixin_moment"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        dispatch(intent);
        finish();
    }

    private void dispatch(Intent intent) {
        for (String channel : CHANNELS) {
            ShareHandler handler = ShareHandlerFactory.getHandler(channel);
            if (handler instanceof BaseShareHandler) {
                ((BaseShareHandler) handler).onNewIntent(this, intent);
            }
        }
    }
}
