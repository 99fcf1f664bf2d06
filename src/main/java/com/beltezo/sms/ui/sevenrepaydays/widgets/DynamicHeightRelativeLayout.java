package com.beltezo.sms.ui.sevenrepaydays.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 高度可以动态增减的 RelativeLayout：在内容测得的高度上再加一段偏移。An animator drives
 * offsetHeight (by reflection through setOffsetHeight) from 0 to the change it wants; while
 * canAssign is false the offset is applied on its own, and when canAssign turns true again the
 * offset reached is kept as part of the layout's height, so the next animation starts from 0.
 */
public class DynamicHeightRelativeLayout extends RelativeLayout {

    private int offsetHeight;
    private int assignedHeight;
    private boolean canAssign = true;

    public DynamicHeightRelativeLayout(Context context) {
        super(context);
    }

    public DynamicHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicHeightRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getOffsetHeight() {
        return offsetHeight;
    }

    public void setOffsetHeight(int offsetHeight) {
        this.offsetHeight = offsetHeight;
        requestLayout();
    }

    public void setCanAssign(boolean canAssign) {
        if (canAssign && !this.canAssign) {
            assignedHeight += offsetHeight;
            offsetHeight = 0;
        }
        this.canAssign = canAssign;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.max(0, getMeasuredHeight() + assignedHeight + offsetHeight);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
