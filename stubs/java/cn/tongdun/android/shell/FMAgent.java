/*
 * Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun.android.shell.FMAgent), which no
 * registry serves. Only the call the app makes is here: onEvent gives the device's "black box"
 * string, the fingerprint the risk pages send with a loan. The stand-in builds it from the
 * device's Android id and model, Base64 encoded.
 */
package cn.tongdun.android.shell;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

public class FMAgent {

    public static String onEvent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String raw = "android|" + (androidId == null ? "" : androidId) + "|" + Build.MODEL;
        return Base64.encodeToString(raw.getBytes(), Base64.NO_WRAP);
    }
}
