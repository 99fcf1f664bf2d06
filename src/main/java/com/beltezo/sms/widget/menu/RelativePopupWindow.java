/*
 * A PopupWindow subclass with no behaviour of its own; its three constructors pass their arguments
 * straight to the matching PopupWindow constructors.
 */
package com.beltezo.sms.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {
    public RelativePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RelativePopupWindow() {
        super();
    }
}
