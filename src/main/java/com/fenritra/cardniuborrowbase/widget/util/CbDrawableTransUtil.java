package com.fenritra.cardniuborrowbase.widget.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Turns one image into a button image that dims while pressed.
 */
public class CbDrawableTransUtil {

    /** Alpha of the pressed image, about half of full. */
    private static final int PRESSED_ALPHA = 128;

    /**
     * A state drawable showing normal as it is, and a half-transparent copy of it while pressed.
     * A null drawable gives null.
     */
    public static Drawable getStateDrawable(Drawable normal) {
        if (normal == null) {
            return null;
        }
        Drawable pressed = normal.getConstantState() != null
                ? normal.getConstantState().newDrawable().mutate() : normal.mutate();
        pressed.setAlpha(PRESSED_ALPHA);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, normal);
        return states;
    }
}
