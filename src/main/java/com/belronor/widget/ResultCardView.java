package com.belronor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * The card at the top of a result screen: one main figure (e.g. the monthly payment) and, below
 * it, up to three smaller figures (left, middle, right). Each figure has a label and a unit.
 */
public class ResultCardView extends LinearLayout {

    private final TextView mainLabel, mainValue, mainUnit;
    private final TextView leftLabel, leftValue, leftUnit;
    private final TextView middleLabel, middleValue;
    private final TextView rightLabel, rightValue, rightUnit;
    private final View middleLay;

    public ResultCardView(Context context) {
        this(context, null);
    }

    public ResultCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lay_result_card, this, true);
        mainLabel = (TextView) findViewById(R.id.result_main_label);
        mainValue = (TextView) findViewById(R.id.result_main_value);
        mainUnit = (TextView) findViewById(R.id.result_main_unit);
        leftLabel = (TextView) findViewById(R.id.result_left_label);
        leftValue = (TextView) findViewById(R.id.result_left_value);
        leftUnit = (TextView) findViewById(R.id.result_left_unit);
        middleLay = findViewById(R.id.result_middle_lay);
        middleLabel = (TextView) findViewById(R.id.result_middle_label);
        middleValue = (TextView) findViewById(R.id.result_middle_value);
        rightLabel = (TextView) findViewById(R.id.result_right_label);
        rightValue = (TextView) findViewById(R.id.result_right_value);
        rightUnit = (TextView) findViewById(R.id.result_right_unit);
    }

    public void setMainValue(String label, String value, String unit) {
        mainLabel.setText(label);
        mainValue.setText(value);
        mainUnit.setText(unit);
    }

    public void setLeftItemValue(String label, String value, String unit) {
        leftLabel.setText(label);
        leftValue.setText(value);
        leftUnit.setText(unit);
    }

    public void setRightItemValue(String label, String value, String unit) {
        rightLabel.setText(label);
        rightValue.setText(value);
        rightUnit.setText(unit);
    }

    /**
     * The middle figure is hidden until this is called; it has no unit (e.g. a period count).
     */
    public void setMiddleItemValue(String label, String value) {
        middleLay.setVisibility(VISIBLE);
        middleLabel.setText(label);
        middleValue.setText(value);
    }

    /**
     * Empties every figure and hides the middle one.
     */
    public void reset() {
        setMainValue("", "", "");
        setLeftItemValue("", "", "");
        setRightItemValue("", "", "");
        middleLabel.setText("");
        middleValue.setText("");
        middleLay.setVisibility(GONE);
    }

    /**
     * The salary result: the net (or gross) pay is the main figure.
     */
    public void addAfterTaxRow(String label, String value) {
        setMainValue(label, value, " 元");
    }

    public void addPersonalTaxRow(String label, String value) {
        setLeftItemValue(label, value, " 元");
    }

    public void addInsuranceRow(String label, String value) {
        setRightItemValue(label, value, " 元");
    }
}
