package com.ixterio.pay.widget.numkeyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The number pad of the pay screens, laid out by xml/num_keyboard_layout and driven by
 * NumKeyboardHelper, which fills in the keys (shuffled for a password) and handles the presses.
 */
public class NumKeyBoardView extends KeyboardView {

    public NumKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
