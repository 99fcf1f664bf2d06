package com.beltezo.messager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.beltezo.messager.utils.Keyboard;

/**
 * The chat page's root: switches between the keyboard and the function panel (faces, media) under
 * the input, so that only one of them takes the bottom of the screen.
 */
public class MessagerLayout extends SoftKeyboardSizeWatchLayout implements SoftKeyboardSizeWatchLayout.OnSoftKeyboardChangeListener {

    private FuncLayout mFuncLayout;
    private EditText mEditText;

    public MessagerLayout(Context context) {
        this(context, null);
    }

    public MessagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addSoftKeyboardChangeListener(this);
    }

    public void setFuncLayout(FuncLayout funcLayout) {
        this.mFuncLayout = funcLayout;
    }

    public void setEditText(EditText editText) {
        this.mEditText = editText;
    }

    /**
     * Shows the function view with this id in place of the keyboard; when it already shows, goes
     * back to the keyboard.
     */
    public void toggleFuncView(int id) {
        if (mFuncLayout.isFuncViewShown(id)) {
            mFuncLayout.hideAllFuncView();
            if (mEditText != null) {
                Keyboard.show(mEditText);
            }
        } else {
            if (isSoftKeyboardPop() && mEditText != null) {
                Keyboard.hide(mEditText);
            }
            mFuncLayout.showFuncView(id);
        }
    }

    @Override
    public void onSoftPop(int height) {
        // The keyboard takes the bottom of the screen: the panel gives way.
        if (mFuncLayout != null && mFuncLayout.isShown()) {
            mFuncLayout.hideAllFuncView();
        }
    }

    @Override
    public void onSoftClose() {
    }
}
