/*
 * Keypad with ten digits, a decimal point and a delete key that edits the text of a bound TextView
 * or EditText. The key handlers rebuild the text from its current contents, the firstPressed flag
 * and the dotPressed flag, then store the result in firstNumber while operatorText is empty and in
 * secondNumber otherwise. Digit keys share one listener, and the dot and delete keys share another
 * that switches on view id. A view must be bound before any key is clicked, because every handler
 * reads inputView.
 */
package com.beltezo.sms.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltezo.sms.R;

import unnamed.NumberTextWatcher;
import unnamed.StringUtils;

/**
 * 包含了0-9和小数点以及删除键 注意：本控件的实现是基于数字输入框部分使用EditText，需要计算器结果展示的部分使用Button来实现
 */
public class NumberInputPanel extends RelativeLayout {

    private Context context;
    private View rootView;
    private DigitBtnClickListener digitListener = new DigitBtnClickListener();
    private ControlBtnClickListener controlListener = new ControlBtnClickListener();
    private TextView inputView;
    private ImageButton deleteButton;
    /**
     * When true, the next digit replaces the whole text and the next dot yields just "."; every
     * handled key clears it afterwards.
     */
    private boolean firstPressed;//是否是第一次输入
    /**
     * Operand strings mirrored from the input view; operatorText being non-empty switches edits
     * from firstNumber to secondNumber.
     */
    private String firstNumber = "", secondNumber = "", operatorText = "";
    /**
     * dotPressed tracks whether the current operand already holds a decimal point, so a second dot
     * is ignored.
     */
    private boolean clearDigitInput = false, dotPressed;

    public interface OnDigitInputFinishListener{
    }

    public NumberInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so rootView is this panel and the key ids must exist in
        // that layout.
        rootView = inflater.inflate(R.layout.widget_number_input_panel_fenritra, this, true);
        bindButtons();
    }

    /**
     * Every digit button shares digitListener, which appends the button's own label, so a button's
     * text must be exactly its digit.
     */
    private void bindButtons() {
        Button one = (Button) this.rootView.findViewById(R.id.one);
        one.setOnClickListener(digitListener);

        Button two = (Button) this.rootView.findViewById(R.id.two);
        two.setOnClickListener(digitListener);

        Button three = (Button) this.rootView.findViewById(R.id.three);
        three.setOnClickListener(digitListener);

        Button four = (Button) this.rootView.findViewById(R.id.four);
        four.setOnClickListener(digitListener);

        Button five = (Button) this.rootView.findViewById(R.id.five);
        five.setOnClickListener(digitListener);

        Button six = (Button) this.rootView.findViewById(R.id.six);
        six.setOnClickListener(digitListener);

        Button seven = (Button) this.rootView.findViewById(R.id.seven);
        seven.setOnClickListener(digitListener);

        Button eight = (Button) this.rootView.findViewById(R.id.eight);
        eight.setOnClickListener(digitListener);

        Button nine = (Button) this.rootView.findViewById(R.id.nine);
        nine.setOnClickListener(digitListener);

        Button zero = (Button) this.rootView.findViewById(R.id.zero);
        zero.setOnClickListener(digitListener);

        Button dot = (Button) this.rootView.findViewById(R.id.dot);
        dot.setOnClickListener(controlListener);
        deleteButton = (ImageButton) this.rootView.findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(controlListener);
    }

    public void setNumberEt(EditText textView) {
        this.inputView = textView;
        addInputWatcher();
    }

    public void setNumberBtn(TextView textView) {
        bindInputView(textView, true);
    }

    /**
     * Seeds firstNumber from the view's current text; with isWatchInput false, no text watcher is
     * attached.
     */
    public void bindInputView(TextView view, boolean isWatchInput) {
        this.inputView = view;
        this.firstNumber = inputView.getText().toString();
        if (isWatchInput) {
            addInputWatcher();
        }
    }

    /**
     * 为输入框添加文本监听
     */
    private void addInputWatcher() {
        inputView.addTextChangedListener(new NumberTextWatcher(inputView,context));
    }

    public void setFirstPressed(boolean firstPressed) {
        this.firstPressed = firstPressed;
    }
    /**
     * 清理数字按钮的输入状态
     *
     * @param clear
     */
    public void setClearDigitInput(boolean clear) {
        this.clearDigitInput = clear;
    }

    class DigitBtnClickListener implements View.OnClickListener {
        private DigitBtnClickListener() {
        }

        @Override
        public void onClick(View v) {
            resetClearDigitInput();
            // Once an operator exists and the second operand is still empty, the display is reset
            // to "0" so the following digit starts a new number.
            if (!TextUtils.isEmpty(operatorText)) {//如果运算符还在，改为输入第二个数字，需要清空原来的信息
                if ("".equals(secondNumber)) {
                    inputView.setText("0");
                    dotPressed = false;
                }
            }
            String saveText = inputView.getText().toString();
            // A display of "0" or "0.00" is treated as empty, so pressing 7 gives "7" rather than
            // "07" or "0.007".
            if ("0".equalsIgnoreCase(saveText) || "0.00".equalsIgnoreCase(saveText)) {
                //对于默认输入为零的状态，不在零后追加
                saveText = "";
            }
            String inputText = "";
            if (null != v) {
                inputText = inputText + ((Button) v).getText();
            }
            // Appends to the existing text normally; for example, "12" plus 3 gives "123", but
            // with firstPressed set, the same press gives "3".
            if (!firstPressed) {
                inputText = saveText + inputText;
            } else {
                dotPressed = false;
            }
            inputView.setText(inputText);
            // The new text is stored as whichever operand is being entered.
            if ("".equals(operatorText)) {
                firstNumber = inputText;
            } else {
                secondNumber = inputText;
            }
            setFirstPressed(false);
        }
    }

    /**
     * 重置清理数字的框的状态
     */
    private void resetClearDigitInput() {
        if (clearDigitInput) {
            clearDigitInput = false;
        }
    }

    class ControlBtnClickListener implements View.OnClickListener {
        private ControlBtnClickListener() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Deletes one trailing character; for example, "1.5" becomes "1." and keeps
                // dotPressed true, and "1." becomes "1" and clears it. An empty display is left
                // unchanged.
                case R.id.delete_btn:
                    String saveText = inputView.getText().toString();
                    if (StringUtils.isNotEmpty(saveText)) {
                        saveText = saveText.substring(0, saveText.length() - 1);
                        inputView.setText(saveText);
                        dotPressed = saveText.contains(".");
                        if ("".equals(operatorText)) {
                            firstNumber = saveText;
                        } else {
                            secondNumber = saveText;
                        }
                    }
                    break;
                case R.id.dot:
                    resetClearDigitInput();
                    if (!TextUtils.isEmpty(operatorText)) {//如果运算符还在，改为输入第二个数字，需要清空原来的信息
                        if ("".equals(secondNumber)) {
                            inputView.setText("0");
                            dotPressed = false;
                        }
                    }
                    String saveDotStr = inputView.getText().toString();
                    // A dot is added only if neither the flag nor the text shows one; for example,
                    // "12" becomes "12." and "0" becomes "0.". Otherwise the handler returns early
                    // and firstPressed keeps its value.
                    if (!dotPressed && !saveDotStr.contains(".")) {
                        if (firstPressed) {
                            saveDotStr = ".";
                        } else {
                            saveDotStr += ".";
                        }
                        inputView.setText(saveDotStr);
                        if ("".equals(operatorText)) {
                            firstNumber = saveDotStr;
                        } else {
                            secondNumber = saveDotStr;
                        }
                        dotPressed = true;
                    } else {
                        //已经按下了点，直接返回
                        return;
                    }
                    break;
            }
            // Reached after a delete or an accepted dot, so the next digit appends instead of
            // replacing.
            setFirstPressed(false);
        }
    }
}
