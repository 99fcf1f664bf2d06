/*
 * Stand-in for the Meizu (Flyme) push SDK (com.meizu.cloud.pushsdk), which no package registry
 * serves. Only the members the app calls. It registers nothing remote and delivers nothing by
 * itself: a push id or a message reaches the app when a test (or the phone) hands it to the
 * app's MzPushMessageReceiver.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    /** The push id arrives later through MzPushMessageReceiver.onRegister / onRegisterStatus. */
    public static void register(Context context, String appId, String appKey) {
    }

    /** Null until the push service has given this app an id; nothing gives one here. */
    public static String getPushId(Context context) {
        return null;
    }

    /** The switch result arrives through MzPushMessageReceiver.onPushStatus. */
    public static void switchPush(Context context, String appId, String appKey, String pushId, int pushType, boolean switcher) {
    }
}
