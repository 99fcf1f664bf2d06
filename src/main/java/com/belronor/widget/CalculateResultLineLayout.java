package com.belronor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.R;

/**
 * The result block of the date calculators. It starts closed; expand() opens it and shows its
 * child ll_result.
 */
public class CalculateResultLineLayout extends LinearLayout {

    public CalculateResultLineLayout(Context context) {
        super(context);
    }

    public CalculateResultLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        setBackgroundResource(R.drawable.icon_result_open);
        findViewById(R.id.ll_result).setVisibility(VISIBLE);
    }
}
