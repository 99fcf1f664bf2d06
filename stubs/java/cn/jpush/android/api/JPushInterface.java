/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves in the version the
 * app is written for. Only the members the app calls. It connects to nothing and delivers
 * nothing by itself: a registration id or a custom message reaches the app when a test (or the
 * phone) sends the app's JPush receiver one of the broadcasts named below.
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

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        sStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    /** Empty until the push service has given this app an id; nothing gives one here. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
