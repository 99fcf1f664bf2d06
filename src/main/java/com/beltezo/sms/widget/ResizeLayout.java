/*
 * LinearLayout that forwards each size change, with the new and old width and height, to a single
 * optional listener after the framework has handled it.
 */
package com.beltezo.sms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ResizeLayout extends LinearLayout {
    
    public interface OnResizeListener {
        public void onResize(int w, int h, int oldw, int oldh);
    }

    private OnResizeListener resizeListener;

    public void setOnResizeListener(OnResizeListener listener) {
        this.resizeListener = listener;
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener set, size changes are simply ignored.
        if (this.resizeListener != null) {
            this.resizeListener.onResize(w, h, oldw, oldh);
        }
    }

}
