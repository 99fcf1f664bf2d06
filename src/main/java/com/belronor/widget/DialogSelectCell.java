package com.belronor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A cell whose value is picked from a list of options in a dialog. The input shows the chosen
 * option's value (so getSecondInput() and the text watchers see it); when the option's text
 * differs from its value, e.g. "基准利率" for "3.25", the text is shown on the right.
 */
public class DialogSelectCell extends BaseCell {

    public static class Option {
        private final String text;
        private final String value;

        /**
         * An option whose value is its text, e.g. "30" years.
         */
        public Option(String text) {
            this(text, text);
        }

        public Option(String text, String value) {
            this.text = text;
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    private List<Option> options = new ArrayList<>();
    private int selectedIndex = -1;

    public DialogSelectCell(Context context) {
        this(context, null);
    }

    public DialogSelectCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogSelectCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EditText secondView = getSecondView();
        // The value is only picked, never typed.
        secondView.setFocusable(false);
        secondView.setFocusableInTouchMode(false);
        secondView.setCursorVisible(false);
        setRightArrow(VISIBLE);
        View.OnClickListener showOptions = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionsDialog();
            }
        };
        setOnClickListener(showOptions);
        secondView.setOnClickListener(showOptions);
    }

    /**
     * Selects the first option.
     */
    public void setOptions(List<Option> options) {
        setOptions(options, 0);
    }

    public void setOptions(List<Option> options, int selectedIndex) {
        this.options = options;
        select(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void select(int index) {
        selectedIndex = index;
        Option option = options.get(index);
        getRightTitleView().setText(option.getText());
        getRightTitleView().setVisibility(option.getText().equals(option.getValue()) ? GONE : VISIBLE);
        setSecondInput(option.getValue());
    }

    private void showOptionsDialog() {
        if (options.isEmpty()) {
            return;
        }
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = options.get(i).getText();
        }
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(texts, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        select(which);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
