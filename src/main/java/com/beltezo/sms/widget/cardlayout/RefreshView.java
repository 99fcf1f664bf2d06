/*
 * Abstract base for pull indicators: a FrameLayout that can be started and stopped, takes status
 * text, and receives a background view and pull percentage from the layout.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.FrameLayout;

public abstract class RefreshView extends FrameLayout implements  Animatable, PullRefreshLayout.StatusTextListener {
    public RefreshView(Context context, PullRefreshLayout pullRefreshLayout) {
        super(context);
    }

    public abstract void setBgView(View view);

    // Set a percentage of how far the user has pulled.
    public abstract void setPercent(float percent);
}
