package com.beltezo.collector.tools;

import android.content.Context;

/**
 * Size helpers for the tagging tool.
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    /**
     * The status bar height in pixels, 0 when the system does not tell it.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
