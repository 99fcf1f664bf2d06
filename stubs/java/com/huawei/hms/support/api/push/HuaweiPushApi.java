/*
 * Stand-in for the Huawei HMS push SDK 2.x (com.huawei.hms), which no package registry serves.
 * Only the members the app calls. It connects to nothing and delivers nothing by itself: a token
 * or a message reaches the app when a test (or the phone) hands it to the app's PushReceiver.
 */
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;

/**
 * The token comes to the app's PushReceiver.onToken; the PendingResult is never answered here.
 */
public class HuaweiPushApi {

    public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
        return new PendingResult<>();
    }

    public void enableReceiveNormalMsg(HuaweiApiClient client, boolean enable) {
    }

    public void enableReceiveNotifyMsg(HuaweiApiClient client, boolean enable) {
    }
}
