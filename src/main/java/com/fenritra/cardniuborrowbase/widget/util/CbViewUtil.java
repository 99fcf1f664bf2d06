package com.fenritra.cardniuborrowbase.widget.util;

import android.view.View;

/**
 * Visibility helpers that take a null view quietly.
 */
public class CbViewUtil {

    public static void setViewVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setViewGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
