/*
 * Stand-in for the Meizu (Flyme) push SDK (com.meizu.cloud.pushsdk), which no package registry
 * serves. Only the members the app calls. It registers nothing remote: register answers at once
 * with a push id, sent to the app's MzPushMessageReceiver as the push service sends it; a message
 * reaches the app when a test (or the phone) hands it to that receiver.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {

    private static String sPushId;

    /** The push id, the same for the process, arrives through MzPushMessageReceiver.onRegister. */
    public static synchronized void register(Context context, String appId, String appKey) {
        if (sPushId == null) {
            sPushId = "mz" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        }
        context.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_REGISTER)
                .setPackage(context.getPackageName()).putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, sPushId));
    }

    /** Null until register has given this app an id. */
    public static synchronized String getPushId(Context context) {
        return sPushId;
    }

    /** The switch result arrives through MzPushMessageReceiver.onPushStatus. */
    public static void switchPush(Context context, String appId, String appKey, String pushId, int pushType, boolean switcher) {
    }
}
