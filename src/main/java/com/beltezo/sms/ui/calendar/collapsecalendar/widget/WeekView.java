/*
 * Lays out its children as a single row of square cells, one slot per child across the view's full
 * width. onMeasure first lets each visible child size itself within one seventh of the width. It
 * then remeasures every visible child as a square whose side is the tallest height found. onLayout
 * centres each child horizontally in its slot along the top edge, and the view's own height
 * follows the children unless its layout params give a fixed height.
 */
package com.beltezo.sms.ui.calendar.collapsecalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.sms.R;

import unnamed.CachedItemList;
import unnamed.CalendarManager;

public class WeekView extends ViewGroup {
    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.calendarViewStyle);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WeekView(Context context, CachedItemList calendarItemList, CalendarManager calendarManager) {
        this(context);
        requestLayout();
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // padding holds one cell's width, one seventh of the total width; with a width of 700,
        // each child may be at most 100 by 100 in the first pass.
        int padding = width / 7;
        int count = getChildCount();
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int visibility = child.getVisibility();
            // Gone children take no part in measuring.
            if (visibility != View.GONE) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(padding, View.MeasureSpec.AT_MOST);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(padding, View.MeasureSpec.AT_MOST);
                child.measure(widthSpec, heightSpec);
                // maxHeight ends as the tallest visible child, capped at one cell's width by the
                // AT_MOST specs above.
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        // Second pass: make every visible child a square of the tallest child's height
        for (int i2 = 0; i2 < count; i2++) {
            View child2 = getChildAt(i2);
            int visibility2 = child2.getVisibility();
            if (visibility2 != View.GONE) {
                // EXACTLY forces width and height to maxHeight.
                int widthSpec2 = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);
                int heightSpec2 = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);
                child2.measure(widthSpec2, heightSpec2);
            }
        }
        int myWidth = width;
        // MATCH_PARENT and WRAP_CONTENT are both negative constants, so either one makes the
        // height the tallest child plus vertical padding; a fixed height in the layout params is
        // used as it stands, even if the children are taller.
        if (getLayoutParams().height < 0) {
            maxHeight = maxHeight + getPaddingBottom() + getPaddingTop();
        } else {
            maxHeight = getLayoutParams().height;
        }
        setMeasuredDimension(myWidth, maxHeight);
    }

    @Override // android.view.ViewGroup
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // step divides by all children, gone ones included, so a gone child still keeps its empty
        // slot; with a width of 700 and seven children, step is 100.
        int step = getMeasuredWidth() / count;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childVisibility = child.getVisibility();
            if (childVisibility != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                // Centres the child in its slot: an 80-wide child at index 2 gets left = 200 +
                // (100 - 80) / 2 = 210. The top is always 0, so the view's top padding is not
                // applied here.
                int left = (i * step) + ((step - childWidth) / 2);
                child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
            }
        }
    }
}
