package com.belronor.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * One row of a calculator form: a title on the left and, on the right, a number input (the
 * "second" input), or a read-only right text with an arrow for rows that open a picker.
 * SelectCell and DialogSelectCell build on it.
 */
public class BaseCell extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private TextView titleView;
    private ImageView tipView;
    private EditText secondView;
    private TextView rightTitleView;
    private ImageView rightArrowView;

    public BaseCell(Context context) {
        this(context, null);
    }

    public BaseCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(52));
        LayoutInflater.from(context).inflate(R.layout.lay_base_cell, this, true);
        titleView = (TextView) findViewById(R.id.cell_title);
        tipView = (ImageView) findViewById(R.id.cell_tip);
        secondView = (EditText) findViewById(R.id.cell_second_title);
        rightTitleView = (TextView) findViewById(R.id.cell_right_title);
        rightArrowView = (ImageView) findViewById(R.id.cell_right_arrow);
        // android:inputType on the cell applies to its input, e.g. "number" for a count.
        if (attrs != null) {
            int inputType = attrs.getAttributeIntValue(ANDROID_NS, "inputType", -1);
            if (inputType != -1) {
                secondView.setInputType(inputType);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSecondHint(String hint) {
        secondView.setHint(hint);
    }

    /**
     * The input's text without surrounding blanks; "" when nothing was entered.
     */
    public String getSecondInput() {
        return secondView.getText().toString().trim();
    }

    public void setSecondInput(String input) {
        secondView.setText(input);
    }

    public EditText getSecondView() {
        return secondView;
    }

    /**
     * Shows a read-only text on the right in place of the input, e.g. a picked date.
     */
    public void setRightTitle(String rightTitle) {
        secondView.setVisibility(GONE);
        rightTitleView.setVisibility(VISIBLE);
        rightTitleView.setText(rightTitle);
    }

    public String getRightText() {
        return rightTitleView.getText().toString();
    }

    /**
     * The visibility of the right arrow: View.VISIBLE (0) for rows that open a picker.
     */
    public int getRightArrow() {
        return rightArrowView.getVisibility();
    }

    public void setRightArrow(int visibility) {
        rightArrowView.setVisibility(visibility);
    }

    /**
     * At most maxLength characters can be typed into the input.
     */
    public void setEtNumLimit(int maxLength) {
        secondView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void addTextWatcher(TextWatcher watcher) {
        secondView.addTextChangedListener(watcher);
    }

    /**
     * Shows (visibility View.VISIBLE) the tip mark beside the title; a tap on it runs listener.
     */
    public void setTipClickListener(int visibility, View.OnClickListener listener) {
        tipView.setVisibility(visibility);
        tipView.setOnClickListener(listener);
    }

    protected TextView getRightTitleView() {
        return rightTitleView;
    }
}
