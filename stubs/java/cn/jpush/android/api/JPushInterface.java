/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves in the version the
 * app is written for. Only the members the app calls. It connects to nothing: init gives the app a
 * registration id at once (as the SDK does once its service has registered), and a custom message
 * reaches the app when a test (or the phone) sends the app's JPush receiver one of the broadcasts
 * named below.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Extra EXTRA_REGISTRATION_ID. */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    /** Extra EXTRA_MESSAGE: a custom (pass-through) message. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static boolean sStopped = true;
    private static String sRegistrationId = "";

    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context context) {
        sStopped = false;
        if (sRegistrationId.isEmpty()) {
            sRegistrationId = "jp" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        }
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    /** Empty until init has given this app an id. */
    public static synchronized String getRegistrationID(Context context) {
        return sRegistrationId;
    }
}
