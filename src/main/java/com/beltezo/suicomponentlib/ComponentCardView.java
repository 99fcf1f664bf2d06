/*
 * CardView that implements Bindable with an empty onBind, so it can sit among bindable component
 * views without reading binding attributes.
 */
package com.beltezo.suicomponentlib;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import unnamed.Bindable;

/**
 * 组件化CardView
 */
public class ComponentCardView extends CardView implements Bindable {
    public ComponentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBind() {

    }
}
