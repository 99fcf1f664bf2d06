/*
 * Adapts HMS push to the push library's client interfaces. onInstall reports availability only
 * when the HMS API client class loads and RomUtils.isEmui() is true. onInit and onRegister lazily
 * create one HuaweiHMSProxy bound to the application context. onRegister then connects and
 * requests a token. The proxy's token callback only passes values to a Message chain; forwarding
 * to PushActionNotifier happens in HuaWeiHMSPushReceiver.onToken.
 */
package com.beltezo.push.huaweihmspush;

import android.app.Activity;
import android.app.Application;

import com.beltezo.pushlibrary.InstallCallback;
import com.beltezo.pushlibrary.PushBundle;
import com.beltezo.pushlibrary.PushClient;
import com.beltezo.pushlibrary.PushContext;
import com.beltezo.pushlibrary.RomUtils;

/**
 * 华为HMS推送客户端
 */
public class HuaweiHMSClient implements InstallCallback, PushClient {
    /**
     * This value tags every PushActionNotifier call made by the receiver and proxy.
     */
    public static final String NAME = "hs";
    private HuaweiHMSProxy mHmsProxy;

    @Override
    public void onInit(PushContext context, PushBundle bundle) {
        if (mHmsProxy == null) {
            mHmsProxy = new HuaweiHMSProxy((Application) bundle.getContext().getApplicationContext());
        }
    }

    @Override
    public void onRegister(PushContext context, PushBundle bundle) {
        if (mHmsProxy == null) {
            mHmsProxy = new HuaweiHMSProxy((Application) bundle.getContext().getApplicationContext());
        }
        // A non-Activity context gives null, and connect then falls back to the client's own top
        // activity.
        Activity activity = bundle.getContext() instanceof Activity ? (Activity) bundle.getContext() : null;
        mHmsProxy.connect(activity);
        mHmsProxy.getToken();
    }

    @Override
    public String getClientName() {
        return NAME;
    }

    @Override
    public boolean onInstall(PushContext context) {
        boolean isHMSAvailable = true;
        try {
            // Loading the class by name avoids linking HMS classes directly; when they are absent,
            // the catch below returns false.
            Class<?> c_HuaweiApiClient = Class.forName("com.huawei.hms.api.HuaweiApiClient");
            if (c_HuaweiApiClient == null) {
                isHMSAvailable = false;
            } else {
                isHMSAvailable = RomUtils.isEmui();
            }
        } catch (ClassNotFoundException e) {
            isHMSAvailable = false;
        }
        return isHMSAvailable;
    }
}
