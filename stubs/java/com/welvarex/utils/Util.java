/*
 * Stand-in for the card-OCR SDK's drawing helper (com.welvarex.utils.Util), which no package
 * registry serves. setupTextPaintStyle gives the overlay's text paint anti-aliasing and the
 * default bold typeface.
 */
package com.welvarex.utils;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Util {

    public static void setupTextPaintStyle(Paint paint) {
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
