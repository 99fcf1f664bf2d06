/*
 * Drives a numeric KeyboardView. show and refresh load the key layout, can randomize which digit
 * each digit key carries, and attach a single action listener. Key events go to the caller's
 * KeyCallback when one is set. Otherwise the listener edits editText at its cursor, deleting on
 * the delete code and inserting the key code as a character.
 */
package unnamed;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ixterio.pay.widget.numkeyboard.NumKeyBoardView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

// num keyboard util
public class NumKeyboardHelper {

    private Activity activity;

    /**
     * Remembered so a later refresh() reshuffles with the same choice made in show().
     */
    private boolean shuffled = false;
    private NumKeyBoardView keyboardView;
    private Keyboard keyboard;
    private EditText editText;
    private KeyCallback callback;

    /**
     * One listener instance is reused and re-attached on every refresh.
     */
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onPress(int key) {

        }

        @Override
        public void onRelease(int key) {

        }

        @Override
        public void onKey(int key, int[] keyCodes) {
            // A callback takes over key handling completely; the text field is then left
            // untouched.
            if (callback != null) {
                callback.onKey(key, keyCodes);
                return;
            }
            Editable editable = editText.getText();
            // The cursor position decides where text goes. Delete removes the character just
            // before it, so at position 0 nothing is removed.
            int start = editText.getSelectionStart();
            if (key == Keyboard.KEYCODE_DELETE) {// 回退
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else { // 输入键盘值
                // The key code is cast straight to a char, so digit keys must carry character
                // codes; code 48 inserts "0".
                editable.insert(start, Character.toString((char) key));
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

    public NumKeyboardHelper(Activity activity, NumKeyBoardView keyBoardView) {
        this.activity = activity;
        this.keyboardView = keyBoardView;
    }

    public void show(boolean shuffled, KeyCallback callback) {
        // Show always builds a new Keyboard, which discards any earlier shuffle, while refresh
        // reuses the existing one.
        keyboard = new Keyboard(activity, PayResourceIds.xml.num_keyboard_layout);
        this.shuffled = shuffled;
        this.callback = callback;
        refresh();
    }

    public void refresh() {
        if (keyboard == null) {
            keyboard = new Keyboard(activity, PayResourceIds.xml.num_keyboard_layout);
        }
        // When shuffling, shuffleKeys hands the keyboard to the view itself.
        if (shuffled) {
            shuffleKeys();
        } else {
            keyboardView.setKeyboard(keyboard);
        }
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(keyListener);
    }

    /**
     * String.contains matches any substring of the digit run, so a multi-character label such as
     * "45" also counts as a digit.
     */
    private boolean isDigit(String s) {
        return "0123456789".contains(s);
    }

    private void shuffleKeys() {
        List<Keyboard.Key> keyList = keyboard.getKeys();

        // 找出键盘中数字按键
        List<Keyboard.Key> digitKeys = new ArrayList<Keyboard.Key>();
        for (int i = 0; i < keyList.size(); i++) {
            if (keyList.get(i).label != null
                    && isDigit(keyList.get(i).label.toString()))
                digitKeys.add(keyList.get(i));
        }

        int count = digitKeys.size();

        // 生成随机数字
        List<CodeLabel> digits = new ArrayList<CodeLabel>();
        LinkedList<CodeLabel> templistDigits = new LinkedList<CodeLabel>();
        for (int i = 0; i < count; i++) {
            // Codes 48 + i are the character codes of '0' to '9', so i = 3 yields code 51 and
            // label "3". This matches real digits only while there are at most ten digit keys.
            templistDigits.add(new CodeLabel(i + 48, "" + i));
        }

        Random random = new SecureRandom();
        // Each pass picks a random index among the entries still left and removes it, so each
        // digit is used exactly once. With ten keys the first pick is from 10 entries and the last
        // from 1.
        for (int i = 0; i < count; i++) {
            int size = count - i;
            int radomNum = random.nextInt(size);
            digits.add(new CodeLabel(templistDigits.get(radomNum).getCode(),
                    templistDigits.get(radomNum).getLabel()));
            templistDigits.remove(radomNum);
        }

        for (int i = 0; i < digitKeys.size(); i++) {
            // The label and the first code are replaced together, so the digit shown on a key and
            // the character it inserts stay matched.
            digitKeys.get(i).label = digits.get(i).getLabel();
            digitKeys.get(i).codes[0] = digits.get(i).getCode();
        }

        // Setting the keyboard after the edits makes the view draw the new labels.
        keyboardView.setKeyboard(keyboard);
    }

    /**
     * When supplied to show(), receives every key event in place of the built-in text editing.
     */
    public interface KeyCallback {
        void onKey(int key, int[] keyCodes);
    }
}
