/*
 * Provides a compound input widget: a RelativeLayout that inflates an EditText with a clear button
 * and configures both from EditTextClear XML attributes. The attribute constructors run
 * applyAttributes, which reads the styled values, inflates the layout, and adds the focus, text
 * and click listeners. While the inner field has text, the clear button is visible. After
 * bindSubmitButton, the text watcher also raises a submit button's alpha once this field and every
 * watched field are non-blank, and dims it when this field is emptied. The Context-only
 * constructor skips applyAttributes, so editText is never set and getText returns null.
 */
package com.fenritra.usercenter.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonStateUtils;
import unnamed.UserCenterResourceIds;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * 带有删除按钮和Icon的输入框
 */
public class EditTextClear extends RelativeLayout {
    private EditText editText;
    private ImageView clearButton;
    private Drawable leftDrawable;
    /**
     * Stays -1 when the attribute is absent, and then no padding is applied.
     */
    private float drawablePadding;
    private String hintText;
    private String initialText;
    /**
     * Only the value "password" is matched. Any other string gives plain text, and null keeps the
     * layout's input type.
     */
    private String inputType;
    private int textColor;
    private int hintTextColor;
    private float textSize;
    /**
     * 0 means unset, which applies a 100-character limit.
     */
    private int maxLength;

    /**
     * Extra fields that must be non-blank before submitButton is enabled. It is null until
     * bindSubmitButton is called.
     */
    private List<EditText> watchedEditTexts;
    private Button submitButton;

    public EditTextClear(Context context) {
        super(context);
    }

    public EditTextClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    public EditTextClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                UserCenterResourceIds.styleable.EditTextClear, defStyleAttr, 0);
        leftDrawable = typedArray.getDrawable(UserCenterResourceIds.styleable.EditTextClear_drawableLeftClear);
        drawablePadding = typedArray.getDimension(UserCenterResourceIds.styleable.EditTextClear_drawablePaddingClear, -1);
        hintText = typedArray.getString(UserCenterResourceIds.styleable.EditTextClear_hintClear);
        initialText = typedArray.getString(UserCenterResourceIds.styleable.EditTextClear_textClear);
        inputType = typedArray.getString(UserCenterResourceIds.styleable.EditTextClear_inputTypeClear);
        maxLength = typedArray.getInteger(UserCenterResourceIds.styleable.EditTextClear_maxLengthClear, 0);
        textColor = typedArray.getColor(UserCenterResourceIds.styleable.EditTextClear_textColorClear,
                Color.parseColor("#373737"));
        hintTextColor = typedArray.getColor(UserCenterResourceIds.styleable.EditTextClear_textColorHintClear,
                Color.parseColor("#aaaaaa"));
        textSize = typedArray.getDimension(UserCenterResourceIds.styleable.EditTextClear_textSizeClear, -1);
        // All values have been copied out above, so the array can be returned to the pool before
        // inflating.
        typedArray.recycle();

        LayoutInflater.from(context).inflate(UserCenterResourceIds.layout.edittext_clear, this);
        editText = (EditText) findViewById(UserCenterResourceIds.id.edittext);
        clearButton = (ImageView) findViewById(UserCenterResourceIds.id.clear_text_btn);
        if (leftDrawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            editText.setCompoundDrawables(leftDrawable, null, null, null);
        }
        if (drawablePadding > 0) {
            editText.setCompoundDrawablePadding((int) drawablePadding);
        }
        if (StringUtils.isNotEmpty(hintText)) {
            editText.setHint(hintText);
        }
        if (inputType != null) {
            if ("password".equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
        if (maxLength == 0) {
            // For example, maxLength 11 caps input at 11 characters, while an unset value caps it
            // at 100.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (StringUtils.isNotEmpty(initialText)) {
            // The initial text is set before the watchers are added, so it does not show the clear
            // button or change the submit button.
            editText.setText(initialText);
        }
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintTextColor);
        if (textSize > 0) {
            // getDimension already returned pixels, so the size is applied in px to avoid scaling
            // it a second time.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.isNotEmpty(getText())) {
                    ViewUtils.show(clearButton);
                } else {
                    ViewUtils.makeInvisible(clearButton);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A text of spaces counts as non-empty here, although watched fields are checked
                // after trimming.
                if (StringUtils.isNotEmpty(s)){
                    clearButton.setVisibility(View.VISIBLE);
                    boolean allFilled = true;
                    // With no watched fields, this field's text alone enables the button.
                    if (watchedEditTexts == null || watchedEditTexts.size() == 0) {
                        allFilled = true;
                    } else {
                        for (EditText watchedEditText : watchedEditTexts) {
                            String text = watchedEditText.getText().toString().trim();
                            if (StringUtils.isEmpty(text)) {
                                allFilled = false;
                                break;
                            }
                        }
                    }
                    // If a watched field is blank, the button is left as it was rather than
                    // dimmed. For example, typing a password while the account is empty keeps the
                    // login button dimmed.
                    if (allFilled && submitButton != null) {
                        ButtonStateUtils.setButtonAlpha(submitButton, true);
                    }
                } else {
                    clearButton.setVisibility(View.GONE);
                    if (submitButton != null) {
                        ButtonStateUtils.setButtonAlpha(submitButton, false);
                    }
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the text watcher, which also dims the bound submit button.
                editText.setText(null);
                clearButton.setVisibility(View.GONE);
            }
        });
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        // Returns the untrimmed text, or null when the layout was never inflated.
        return editText == null ? null : editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Each call replaces the earlier list and button. A null array leaves an empty list, which
     * makes this field's text alone decide. The watched fields are read on each change to this
     * field, not when they change themselves.
     */
    public void bindSubmitButton(Button submitButton, EditText... editTexts) {
        watchedEditTexts = new ArrayList<>();
        this.submitButton = submitButton;
        if (editTexts != null) {
            for (EditText editText : editTexts) {
                this.watchedEditTexts.add(editText);
            }
        }
    }
}
