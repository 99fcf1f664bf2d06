/*
 * Adapts Xiaomi's MiPush SDK to the library's PushClient contract. PushContext calls onInstall
 * while filtering the declared clients, and keeps this one only when both the SDK and the ROM
 * check agree. PushExecutor later calls onInit and then onRegister with bundles built from caller
 * params and manifest meta-data. Both calls read the app id and key into fields they share.
 * onRegister passes the trimmed values to MiPushClient.registerPush, or broadcasts a register
 * error when either value is missing.
 */
package com.beltezo.push.xiaomipush;

import android.text.TextUtils;

import com.beltezo.pushlibrary.InstallCallback;
import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;
import com.beltezo.pushlibrary.PushBundle;
import com.beltezo.pushlibrary.PushClient;
import com.beltezo.pushlibrary.PushContext;
import com.beltezo.pushlibrary.RomUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 小米推送
 */
public class XiaomiClient implements InstallCallback, PushClient {

    /**
     * Key under which PushExecutor registers this client and which ClientStrategyImpl looks up as
     * "mi"; the receiver reports events with it, and PushActionNotifier drops them unless it
     * matches the current client's name.
     */
    public final static String NAME = "mi";
    private static final String PARAM_APP_ID = "XIAOMI_APP_ID";
    private static final String PARAM_APP_KEY = "XIAOMI_APP_KEY";
    /**
     * Kept between calls, so a value read in onInit still serves onRegister when the later bundle
     * lacks the key.
     */
    private String mAppId;
    private String mAppKey;

    @Override
    public void onInit(PushContext pushContext, PushBundle pushBundle) {
        if (pushBundle != null) {
            Object obj = pushBundle.get(PARAM_APP_ID);
            // A non-String value is logged and ignored, leaving any earlier value in place.
            if (obj instanceof String) {
                mAppId = (String) obj;
            } else if (obj != null) {
                Message.e().param("Name", NAME)
                        .throwable(new RuntimeException(PARAM_APP_ID +
                                " failed got, XIAOMI_APP_ID must be of type String"))
                        .print();
            }
            obj = pushBundle.get(PARAM_APP_KEY);
            if (obj instanceof String) {
                mAppKey = (String) obj;
            } else if (obj != null) {
                Message.e().param("Name", NAME)
                        .throwable(new RuntimeException(PARAM_APP_KEY +
                                " failed got, XIAOMI_APP_KEY must be of type String"))
                        .print();
            }
        }
    }

    @Override
    public void onRegister(PushContext pushContext, PushBundle pushBundle) {
        if (pushBundle != null) {
            Object obj = pushBundle.get(PARAM_APP_ID);
            if (obj instanceof String) {
                mAppId = (String) obj;
            } else if (obj != null) {
                Message.e().param("Name", NAME)
                        .throwable(new RuntimeException(PARAM_APP_ID +
                                " failed got, XIAOMI_APP_ID must be of type String"))
                        .print();
            }
            obj = pushBundle.get(PARAM_APP_KEY);
            if (obj instanceof String) {
                mAppKey = (String) obj;
            } else if (obj != null) {
                Message.e().param("Name", NAME)
                        .throwable(new RuntimeException(PARAM_APP_KEY +
                                " failed got, XIAOMI_APP_KEY must be of type String"))
                        .print();
            }
        }
        // Checked after both reads, so a value from either onInit or this call is enough; null or
        // empty fails.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mAppKey)) {
            PushActionNotifier.onRegisterError(pushBundle.getContext(), NAME, PARAM_APP_ID + " or " +
                    PARAM_APP_KEY + " is not found");
            return;
        }
        MiPushClient.registerPush(pushBundle.getContext(), mAppId.trim(), mAppKey.trim());
    }

    @Override
    public String getClientName() {
        return NAME;
    }

    @Override
    public boolean onInstall(PushContext pushContext) {
        // Both the SDK check and the ROM check must pass; false keeps this client out of
        // PushContext's installed map.
        boolean shouldUse = MiPushClient.shouldUseMIUIPush(pushContext.getAppContext());
        return shouldUse && RomUtils.isMiui();
    }
}
