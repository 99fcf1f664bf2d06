package com.belronor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of tabs above a calculator's pages. A tap asks the listener first; only when it
 * returns true does the tapped tab become the selected one.
 */
public class CalculatorTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#3389FF");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    public interface OnBottomItemSelectedListener {
        /**
         * @return true if the page was switched to position
         */
        boolean onItemSelected(int position);
    }

    private final List<TextView> titleViews = new ArrayList<>();
    private final List<View> indicators = new ArrayList<>();
    private OnBottomItemSelectedListener listener;
    private int selected = -1;

    public CalculatorTabLayout(Context context) {
        this(context, null);
    }

    public CalculatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setOnBottomItemSelectedListener(OnBottomItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * One tab per title, in order; the first is selected.
     */
    public void setTitle(List<String> titles) {
        removeAllViews();
        titleViews.clear();
        indicators.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44)));
            View indicator = new View(getContext());
            indicator.setBackgroundColor(SELECTED_COLOR);
            item.addView(indicator, new LayoutParams(dp(24), dp(2)));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || listener.onItemSelected(position)) {
                        setItemClick(position);
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            titleViews.add(title);
            indicators.add(indicator);
        }
        selected = -1;
        if (!titles.isEmpty()) {
            setItemClick(0);
        }
    }

    /**
     * Marks the tab at position as selected, without asking the listener.
     */
    public void setItemClick(int position) {
        selected = position;
        for (int i = 0; i < titleViews.size(); i++) {
            boolean on = i == position;
            titleViews.get(i).setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            titleViews.get(i).setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            indicators.get(i).setVisibility(on ? VISIBLE : INVISIBLE);
        }
    }

    public int getSelectedPosition() {
        return selected;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
