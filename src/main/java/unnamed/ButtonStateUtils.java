/*
 * Switches a Button between usable and unusable looks by text color, alpha or background resource,
 * always setting enabled and clickable together. It also ties a button to a group of EditTexts so
 * that it becomes usable only when every field has text. bindInputValidation attaches one
 * TextWatcher per field, and each watcher rechecks the whole group after its own field changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

/**
 * 按钮状态工具类
 *
 *
 */
public class ButtonStateUtils {
    /**
     * 设置按钮的可用状态
     * @param button 要设置的按钮
     * @param enabled 是否可点击
     */
    public static void setButtonEnabled(Button button, boolean enabled) {
        button.setEnabled(enabled);
        button.setClickable(enabled);
        if (enabled) {
            button.setTextColor(button.getResources().getColor(R.color.white));
        } else {
            button.setTextColor(button.getResources().getColor(R.color.unclickable_button_text_color));
        }
    }
    /**
     * Same enabled and clickable pairing, shown by opacity: 1 when enabled and 0.5 when not.
     */
    public static void setButtonAlpha(Button button, boolean enabled) {
        button.setEnabled(enabled);
        button.setClickable(enabled);
        if (enabled) {
            button.setAlpha(1);
        } else {
            button.setAlpha((float) 0.5);
        }
    }

    public static void setButtonBackground(Button button, boolean enabled) {
        button.setEnabled(enabled);
        button.setClickable(enabled);
        if (enabled) {
            button.setBackgroundResource(R.drawable.orange_radius_btn_bg);
        } else {
            button.setBackgroundResource(R.drawable.negative_btn_normal);
        }
    }

    /**
     * 绑定输入框和用户是否输入完毕之间的关联关系
     * @param button 按钮
     * @param editTexts 当所有的输入框都已输入时，按钮是可点击状态
     */
    public static void bindInputValidation(final Button button, final List<EditText> editTexts) {
        // With no fields to wait for, the button is enabled at once. A null list throws
        // NullPointerException here.
        if (editTexts.size() == 0) {
            setButtonEnabled(button, true);
            return;
        }
        // The button starts disabled and is re-evaluated only when some field's text changes.
        // Fields already filled before binding do not enable it until one of them is edited.
        setButtonEnabled(button, false);
        for (final EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean buttonEnable = false;
                    // The changed field is tested through StringUtils.isNotEmpty. The other fields are
                    // trimmed before testing, so text made only of spaces counts as empty there.
                    if (StringUtils.isNotEmpty(s)) {
                        buttonEnable = true;

                        for (EditText other : editTexts) {
                            // Skips the field that fired, since it was already tested through s.
                            // One blank other field is enough to keep the button disabled.
                            if (!other.equals(editText) && StringUtils.isEmpty(other.getText().toString().trim())) {
                                buttonEnable = false;
                                break;
                            }
                        }
                    }
                    setButtonEnabled(button, buttonEnable);
                }
            });
        }
    }
}
