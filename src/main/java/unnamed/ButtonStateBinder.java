/*
 * Keeps a button disabled until every registered EditText has text and, if a CheckBox was set,
 * that box is checked; the button's background drawable and optional text colour follow that
 * state. Callers chain the setters from create and then call apply, which disables the button and
 * then attaches one text watcher per field and a checked listener to the checkbox. Every such
 * event rescans all fields rather than trusting the one that changed.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class ButtonStateBinder {
    /**
     * These drawable ids are read on every toggle, so a change takes effect at the next enable or
     * disable.
     */
    private int enabledDrawable = R.drawable.btn_drawable;
    private int disabledDrawable = R.drawable.btn_disenable_drawable;

    /**
     * A colour of 0 means the text colour is left as it is, so fully transparent black can't be
     * chosen.
     */
    private int enabledTextColor = 0;
    private int disabledTextColor = 0;

    private Button button;
    private CheckBox checkBox;
    /**
     * Every field here is checked on each event, but only fields added before apply get a watcher.
     */
    private List<EditText> editTexts = new ArrayList<EditText>();
    private Context context;

    private ButtonStateBinder(Context context) {
        this.context = context;
    }

    public static ButtonStateBinder create(Context context) {
        return new ButtonStateBinder(context);
    }

    /**
     * Disables the button at once. It must run before apply, because enable and disable
     * dereference the button.
     */
    public ButtonStateBinder setButton(Button button) {
        this.button = button;
        this.button.setEnabled(false);
        return this;
    }

    public ButtonStateBinder setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
        return this;
    }

    public ButtonStateBinder setEnabledDrawable(int drawable) {
        this.enabledDrawable = drawable;
        return this;
    }

    public ButtonStateBinder setDisabledDrawable(int drawable) {
        this.disabledDrawable = drawable;
        return this;
    }

    public ButtonStateBinder setEnabledTextColor(int color) {
        this.enabledTextColor = color;
        return this;
    }

    public ButtonStateBinder setDisabledTextColor(int color) {
        this.disabledTextColor = color;
        return this;
    }

    public ButtonStateBinder addEditText(EditText editText) {
        this.editTexts.add(editText);
        return this;
    }

    public void apply() {
        // Disabling first gives a disabled look even if the fields already hold text; the state is
        // only recomputed when a field or the checkbox changes afterwards.
        disable();
        bindListeners();
    }

    private void bindListeners() {
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean allEdittextHasText = false;
                    // An edit that empties this field disables the button without scanning the
                    // rest.
                    if (s.length() != 0) {
                        // Any empty field sets false and stops the scan; for example, fields
                        // holding "12" and nothing end false, so the button disables.
                        for (int j = 0; j < editTexts.size(); j++) {
                            if (editTexts.get(j).getText().length() == 0) {
                                allEdittextHasText = false;
                                break;
                            }
                            allEdittextHasText = true;
                        }
                        if (allEdittextHasText) {
                            // Once all fields have text, a set checkbox decides: unchecked keeps
                            // the button disabled.
                            if (checkBox != null) {
                                allEdittextHasText = checkBox.isChecked();
                            }
                        }

                        if (allEdittextHasText) {
                            enable();
                        } else {
                            disable();
                        }
                    } else {
                        disable();
                    }
                }
            });
        }
        if (checkBox != null) {
            // setOnCheckedChangeListener replaces any listener the checkbox already had.
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    boolean allEdittextHasText = false;
                    if (checkBox != null) {
                        // Starts from the checked state, and any empty field below overrides it;
                        // with no fields registered, checking the box alone enables the button.
                        allEdittextHasText = checkBox.isChecked();
                    }
                    if (editTexts != null && editTexts.size() > 0) {
                        for (EditText editText : editTexts) {
                            if (editText.getText().length() == 0) {
                                allEdittextHasText = false;
                                break;
                            }
                        }
                    }

                    if (allEdittextHasText) {
                        enable();
                    } else {
                        disable();
                    }
                }
            });
        }
    }

    private void enable() {
        button.setBackgroundDrawable(ContextCompat.getDrawable(context, enabledDrawable));
        if (enabledTextColor != 0) {
            button.setTextColor(enabledTextColor);
        }
        button.setEnabled(true);
    }

    private void disable() {
        button.setBackgroundDrawable(ContextCompat.getDrawable(context, disabledDrawable));
        if (disabledTextColor != 0) {
            button.setTextColor(disabledTextColor);
        }
        button.setEnabled(false);
    }
}
