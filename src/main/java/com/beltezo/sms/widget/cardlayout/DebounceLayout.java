/*
 * Keeps a top offset applied through offsetTopAndBottom from being undone when the layout is laid
 * out again, by restoring the saved top before the children are placed.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DebounceLayout extends LinearLayout {
    public DebounceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int lastTop;
    private boolean offsetApplied;

    @Override
    public void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        // Saved after the shift, so it holds the resulting top; the flag stays set from then on.
        lastTop = getTop();
        offsetApplied = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Forces the remembered top before laying out children, once an offset has been applied.
        if (offsetApplied) {
            setTop(lastTop);
        }
        super.onLayout(changed, l, t, r, b);
    }
}
