package com.beltezo.collector.utils;

import android.util.Log;

/**
 * Collector log. Debug lines are printed only while enabled (Config.isDebug); errors always are.
 */
public final class LogUtils {
    private static final String TAG = "AutoLog";
    private static volatile boolean enable = false;

    private LogUtils() {
    }

    public static void setEnable(boolean enable) {
        LogUtils.enable = enable;
    }

    public static boolean isEnable() {
        return enable;
    }

    public static void d(String tag, String msg) {
        if (enable) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
