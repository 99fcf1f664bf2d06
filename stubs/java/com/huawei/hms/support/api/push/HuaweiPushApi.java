/*
 * Stand-in for the Huawei HMS push SDK 2.x (com.huawei.hms), which no package registry serves.
 * Only the members the app calls. It connects to nothing: getToken answers with a token sent to
 * the app's PushReceiver as the HMS service sends it; a message reaches the app when a test (or
 * the phone) hands it to that receiver.
 */
package com.huawei.hms.support.api.push;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;

import java.nio.charset.StandardCharsets;

/**
 * The token comes to the app's PushReceiver.onToken; the PendingResult is never answered here.
 */
public class HuaweiPushApi {

    private static String sToken;

    /** The token, the same for the process, arrives through PushReceiver.onToken. */
    public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
        if (client != null) {
            synchronized (HuaweiPushApi.class) {
                if (sToken == null) {
                    sToken = "hw" + Long.toHexString(Double.doubleToLongBits(Math.random()));
                }
            }
            Context context = client.getContext();
            context.sendBroadcast(new Intent(PushReceiver.ACTION_TOKEN).setPackage(context.getPackageName())
                    .putExtra(PushReceiver.DEVICE_TOKEN, sToken.getBytes(StandardCharsets.UTF_8)));
        }
        return new PendingResult<>();
    }

    public void enableReceiveNormalMsg(HuaweiApiClient client, boolean enable) {
    }

    public void enableReceiveNotifyMsg(HuaweiApiClient client, boolean enable) {
    }
}
