/*
 * A routed splash screen that takes all its behaviour from HwPushMessageActivity and leaves both
 * navigation callbacks empty, so neither outcome does anything here.
 */
package com.beltezo.sms.ui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beltezo.sms.ui.navigate.HwPushMessageActivity;

/**
 * 启动页
 */
@Route(path = "/app/splashActivity")
public class SplashActivity extends HwPushMessageActivity {

    @Override
    public void onNavSuccess() {
    }

    @Override
    public void onNavFail(Context context) {
    }

}
