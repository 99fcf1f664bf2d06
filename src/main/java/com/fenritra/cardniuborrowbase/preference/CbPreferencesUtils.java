package com.fenritra.cardniuborrowbase.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;

/**
 * The loan module's own preferences file.
 */
public class CbPreferencesUtils {

    private static final String PREFS_NAME = "cardniuborrow_preferences";
    private static final String KEY_DEVICE_UUID = "deviceUuid";
    private static final String KEY_LAST_EVENT_UPLOAD_TIME = "lastEventUploadTime";

    private static SharedPreferences prefs() {
        return CbBaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getDeviceUuid() {
        return prefs().getString(KEY_DEVICE_UUID, "");
    }

    public static void setDeviceUuid(String deviceUuid) {
        prefs().edit().putString(KEY_DEVICE_UUID, deviceUuid).apply();
    }

    /** When the module's count events were last uploaded; never uploaded reads as now. */
    public static long getLastEventUploadTime() {
        return prefs().getLong(KEY_LAST_EVENT_UPLOAD_TIME, System.currentTimeMillis());
    }

    public static void setLastEventUploadTime(long time) {
        prefs().edit().putLong(KEY_LAST_EVENT_UPLOAD_TIME, time).apply();
    }
}
