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

    private static SharedPreferences prefs() {
        return CbBaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getDeviceUuid() {
        return prefs().getString(KEY_DEVICE_UUID, "");
    }

    public static void setDeviceUuid(String deviceUuid) {
        prefs().edit().putString(KEY_DEVICE_UUID, deviceUuid).apply();
    }
}
