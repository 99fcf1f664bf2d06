/*
 * Stand-in for the card-OCR SDK's log helper (com.welvarex.utils.LFLog), which no package registry
 * serves. Writes to android.util.Log.
 */
package com.welvarex.utils;

import android.util.Log;

public class LFLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
