/*
 * Stand-in for the card-OCR SDK's shared state (com.welvarex.base.LFGlobalVar), which no package
 * registry serves: the picture of the last captured card, which ConfirmPictureActivity shows.
 */
package com.welvarex.base;

import android.graphics.Bitmap;

public class LFGlobalVar {

    public static Bitmap sCardBitmap;
}
