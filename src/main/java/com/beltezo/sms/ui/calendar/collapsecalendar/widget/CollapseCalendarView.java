package com.beltezo.sms.ui.calendar.collapsecalendar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.beltezo.sms.R;

import unnamed.CachedItemList;
import unnamed.CalendarDragHandler;
import unnamed.CalendarManager;
import unnamed.CalendarWeekList;

/**
 * 可折叠的日历：一列周视图（每周一行），上下拖动在月视图和选中行所在的周视图之间折叠、展开。The
 * manager says what is shown; drags go to a CalendarDragHandler, which drives a CollapseAnimator
 * on this view's weeks and settles on release.
 */
public class CollapseCalendarView extends LinearLayout {

    private final LinearLayout weeksView;
    private final CalendarDragHandler dragHandler;
    private CalendarManager manager;

    public CollapseCalendarView(Context context) {
        this(context, null);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.calendarViewStyle);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        weeksView = new LinearLayout(context);
        weeksView.setOrientation(VERTICAL);
        addView(weeksView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dragHandler = new CalendarDragHandler(this);
    }

    /**
     * Shows what manager holds; the view has no rows before this is called.
     */
    public void init(CalendarManager manager) {
        this.manager = manager;
        populateLayout();
    }

    public CalendarManager getManager() {
        return manager;
    }

    /**
     * The column of week rows that the collapse animation resizes.
     */
    public LinearLayout getWeeksView() {
        return weeksView;
    }

    /**
     * Rebuilds the week rows from the manager: one WeekView per week of its range.
     */
    public void populateLayout() {
        weeksView.removeAllViews();
        if (manager != null && manager.getInfo() instanceof CalendarWeekList) {
            for (CachedItemList week : ((CalendarWeekList) manager.getInfo()).getItems()) {
                weeksView.addView(new WeekView(getContext(), week, manager),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public void refresh() {
        populateLayout();
        requestLayout();
    }

    /**
     * Called by the collapse animation once it has laid the calendar out in its final state.
     */
    public void onAnimationFinished() {
        dragHandler.recycleVelocityTracker();
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHandler.handleTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dragHandler.handleMoveEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The drag handler advances its settle animation once per frame.
        dragHandler.updateScroll();
        super.dispatchDraw(canvas);
    }
}
