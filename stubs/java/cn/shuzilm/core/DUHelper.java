/*
 * Stand-in for the device-fingerprint SDK (cn.shuzilm.core), which no package registry serves.
 * Only the members the app's copies of its tasks call. The SDK computes its device id in a native
 * library against its own server; neither is here, so every query answers null (no id) and a
 * report sends nothing. The parameters and flags the tasks set are kept.
 */
package cn.shuzilm.core;

import android.content.Context;
import android.telephony.PhoneStateListener;

import java.util.HashMap;
import java.util.Map;

public class DUHelper extends PhoneStateListener {

    public static Context appContext;

    private static DUHelper instance;
    private static final Map<String, String> params = new HashMap<>();
    private static final StringBuilder appKeyData = new StringBuilder();
    private static final StringBuilder channelData = new StringBuilder();

    private boolean listenerRegistered;
    private boolean initialized;

    public static synchronized DUHelper getInstance() {
        if (instance == null) {
            instance = new DUHelper();
        }
        return instance;
    }

    public static boolean isListenerRegistered(DUHelper helper) {
        return helper.listenerRegistered;
    }

    /** Marks the phone-state listener as registered for this context. */
    public static void bindContext(DUHelper helper, Context context) {
        helper.listenerRegistered = true;
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void setInitialized(DUHelper helper, boolean initialized) {
        helper.initialized = initialized;
    }

    /** The device id; null, there is no fingerprint service here. */
    public static String queryDeviceId(DUHelper helper, Context context, String appId, String appKey) {
        return null;
    }

    /** The device id kept from an earlier query; null, none was ever given. */
    public static String getCachedDeviceId(DUHelper helper, Context context) {
        return null;
    }

    /** The device information; null, there is no fingerprint service here. */
    public static String queryDeviceInfo(DUHelper helper, Context context, String appId, String appKey, String extra) {
        return null;
    }

    public static void putParam(String key, String value) {
        synchronized (params) {
            params.put(key, value);
        }
    }

    public static String getApiKey() {
        synchronized (params) {
            String apiKey = params.get("apiKey");
            return apiKey != null ? apiKey : "";
        }
    }

    public static StringBuilder getAppKeyData() {
        return appKeyData;
    }

    public static StringBuilder getChannelData() {
        return channelData;
    }

    public static void appendAppKey(DUHelper helper, Context context, StringBuilder data, String appKey) {
        if (appKey != null) {
            data.append(appKey);
        }
    }

    public static void appendChannel(DUHelper helper, StringBuilder data, String channel) {
        if (channel != null) {
            data.append(channel);
        }
    }

    /** Sends the report to the fingerprint server; there is none here, so nothing is sent. */
    public static void report(Context context, String appKeyData, String channelData) {
    }
}
