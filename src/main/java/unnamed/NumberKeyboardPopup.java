/*
 * Shows a custom numeric keyboard in a bottom popup over the activity's content view and types its
 * keys into one EditText, keeping the system soft keyboard from opening for that field. showFor
 * stores the target field, turns off its soft input, then shows the popup. show attaches the
 * shared key listener, which edits the field's text at the cursor and calls the public listener
 * fields for the cancel and done keys. The context passed in must be an Activity, because the
 * constructor casts it to reach the window's content view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.widgets.MyKeyBoardView;

import java.lang.reflect.Method;

public class NumberKeyboardPopup extends PopupWindow {
    private Context mContext;
    private final View popupView;
    private final View contentView;

    private MyKeyBoardView keyboardView;
    private Keyboard keyboard;
    /**
     * Target of every key press; only showFor sets it, so keys must not arrive before showFor has
     * run.
     */
    private EditText editText;

    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0) {
                    // Removes the one character just before the cursor; with the cursor at 0 or
                    // with empty text, nothing changes.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                notifyConfirm();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                notifyConfirm();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            } else {
                // Any other key code is cast to a char and inserted at the cursor, so code 49
                // inserts "1" there.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    public NumberKeyboardPopup(Context context) {
        super(context);
        mContext = context;
        // The activity's content view is the anchor that show passes to showAtLocation.
        contentView = ((Activity) mContext).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        popupView = LayoutInflater.from(context).inflate(
                R.layout.custom_keyboard_layout, null, true);
        keyboard = new Keyboard(mContext, R.xml.keyboard_number);

        keyboardView = (MyKeyBoardView) popupView
                .findViewById(R.id.keyboard_view);

        popupView.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Uses the platform's input method animation, so the popup enters and leaves like a soft
        // keyboard.
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setOutsideTouchable(true);
    }

    /**
     * The field is stored before show attaches the listener, and its soft input is turned off, so
     * only this keyboard appears for it.
     */
    public void showFor(EditText editText) {
        this.editText = editText;
        disableSystemKeyboard(mContext, this.editText);
        show();
    }

    public void show() {
        // The keyboard and its view are rebuilt only when null and reused otherwise; the listener
        // is attached again on every show.
        if (keyboard == null) {
            keyboard = new Keyboard(mContext, R.xml.keyboard_number);
        }
        if (keyboardView == null) {
            keyboardView = (MyKeyBoardView) popupView
                    .findViewById(R.id.keyboard_view);
        }
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(keyListener);
        // Placed at the bottom of the content view, with a y offset equal to the negative of the
        // popup view's current height.
        showAtLocation(contentView, Gravity.BOTTOM, 0, -popupView.getHeight());
    }

    public static void disableSystemKeyboard(Context context,
                                             final EditText editText) {
        // From API 11 on, the field keeps its input type and only stops asking for the soft
        // keyboard on focus, through a reflective call to setShowSoftInputOnFocus(false); any
        // failure is logged and the method carries on. Older versions set TYPE_NULL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method showSoftInputOnFocus = EditText.class.getMethod(
                        "setShowSoftInputOnFocus", new Class[]{boolean.class});
                showSoftInputOnFocus.setAccessible(true);
                showSoftInputOnFocus.invoke(editText, false);
            } catch (SecurityException e) {
                Logger.logException(e);
            } catch (NoSuchMethodException e) {
                Logger.logException(e);
            } catch (Exception e) {
                Logger.logException(e);
            }
        } else {
            editText.setInputType(EditorInfo.TYPE_NULL);
        }
        InputMethodManager mInputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Also hides a soft keyboard that is already open for the field's window, since the
        // settings above only affect later focus.
        mInputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Public, so it can be assigned directly as well as through setConfirmListener.
     */
    public ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void notifyConfirm() {
        confirmListener.onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * Has no setter; callers assign the field directly.
     */
    public CancelListener cancelListener = null;
}
