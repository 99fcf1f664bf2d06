/*
 * Stand-in for the card-OCR SDK's screen helper (com.welvarex.utils.LFScreenUtils), which no
 * package registry serves. dip2px converts with the device's display density.
 */
package com.welvarex.utils;

import android.content.res.Resources;

public class LFScreenUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
