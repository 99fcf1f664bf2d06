package com.fenritra.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's scroll view: a plain android.widget.ScrollView under the base widget package.
 */
public class ScrollView extends android.widget.ScrollView {

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
