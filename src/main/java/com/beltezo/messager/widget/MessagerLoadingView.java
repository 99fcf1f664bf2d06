package com.beltezo.messager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The small spinner beside a message that is still being sent.
 */
public class MessagerLoadingView extends ProgressBar {

    public MessagerLoadingView(Context context) {
        this(context, null);
    }

    public MessagerLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleSmall);
    }

    public MessagerLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
