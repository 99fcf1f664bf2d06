/*
 * Abstract RelativeLayout base for components that ComponentLayout arranges: it holds a grid
 * position, a gravity value, an offset and a four-entry margin array that the layout reads when
 * measuring and placing children. Subclasses supply a layout resource id.
 */
package com.beltezo.suicomponentlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

/**
 * 组件基类
 */
public abstract class BaseComponentView extends RelativeLayout {

    protected int position;
    public int gravity = Gravity.TOP;

    //偏移值
    public int offset = 0;
    /**
     * Ordered left, top, right, bottom, matching the getters below; setMargins stores the caller's
     * array reference, so it needs at least four entries.
     */
    protected int[] margins = new int[4];

    public BaseComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public int getMarginLeft() {
        return margins[0];
    }

    public int getMarginTop() {
        return margins[1];
    }

    public int getMarginRight() {
        return margins[2];
    }

    public int getMarginBottom() {
        return margins[3];
    }

    /**
     * 布局资源Id
     */
    abstract int getLayoutResourceId();

}
