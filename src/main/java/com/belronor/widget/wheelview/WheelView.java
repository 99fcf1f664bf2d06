package com.belronor.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnWheelChangedListener;

/**
 * A vertical wheel picker. It shows five rows of the adapter's item views with the current item
 * in the middle; dragging by one row height moves the current item by one, and a tap on another
 * row brings that row to the middle. Every change of the current item is reported to the
 * changing listeners with the old and the new index.
 */
public class WheelView extends LinearLayout {

    private static final int VISIBLE_ITEMS = 5;

    private Adapter adapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final int itemHeight;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private float dragOffset;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        rebuild();
    }

    public Adapter getViewAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Indexes outside the adapter's range are brought to its first or last item.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int newItem = Math.max(0, Math.min(count - 1, index));
        if (newItem == currentItem) {
            rebuild();
            return;
        }
        int oldItem = currentItem;
        currentItem = newItem;
        rebuild();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldItem, newItem);
        }
    }

    private void rebuild() {
        removeAllViews();
        int half = VISIBLE_ITEMS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = currentItem + offset;
            View row;
            if (adapter != null && position >= 0 && position < adapter.getCount()) {
                row = adapter.getView(position, null, this);
            } else {
                row = new View(getContext());
            }
            row.setAlpha(offset == 0 ? 1f : 0.4f);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragOffset = 0;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                // Dragging up (finger moves toward the top) shows later items.
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                while (dragOffset >= itemHeight) {
                    dragOffset -= itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                while (dragOffset <= -itemHeight) {
                    dragOffset += itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    int row = (int) (event.getY() / itemHeight);
                    setCurrentItem(currentItem + row - VISIBLE_ITEMS / 2);
                }
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
