package com.beltezo.messager.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that watches the soft keyboard: after each layout pass it compares the window's
 * visible frame with the screen, and tells its listeners when the keyboard comes up (with its
 * height) and when it goes. It needs the window to resize for the keyboard (adjustResize).
 */
public class SoftKeyboardSizeWatchLayout extends LinearLayout {

    public interface OnSoftKeyboardChangeListener {
        void onSoftPop(int height);

        void onSoftClose();
    }

    private final List<OnSoftKeyboardChangeListener> mListeners = new ArrayList<>();
    private final Rect mVisibleFrame = new Rect();
    private boolean mSoftKeyboardPop;
    private int mSoftKeyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkSoftKeyboard();
        }
    };

    public SoftKeyboardSizeWatchLayout(Context context) {
        super(context);
    }

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSoftKeyboardChangeListener(OnSoftKeyboardChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeSoftKeyboardChangeListener(OnSoftKeyboardChangeListener listener) {
        mListeners.remove(listener);
    }

    public boolean isSoftKeyboardPop() {
        return mSoftKeyboardPop;
    }

    /** The keyboard's height the last time it was up; 0 before that. */
    public int getSoftKeyboardHeight() {
        return mSoftKeyboardHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    private void checkSoftKeyboard() {
        View root = getRootView();
        root.getWindowVisibleDisplayFrame(mVisibleFrame);
        int screenHeight = root.getHeight();
        int hidden = screenHeight - mVisibleFrame.bottom;
        // Anything taller than a quarter of the screen below the visible frame is a keyboard; the
        // navigation bar is less.
        boolean pop = screenHeight > 0 && hidden > screenHeight / 4;
        if (pop) {
            if (!mSoftKeyboardPop || hidden != mSoftKeyboardHeight) {
                mSoftKeyboardPop = true;
                mSoftKeyboardHeight = hidden;
                for (OnSoftKeyboardChangeListener listener : new ArrayList<>(mListeners)) {
                    listener.onSoftPop(hidden);
                }
            }
        } else if (mSoftKeyboardPop) {
            mSoftKeyboardPop = false;
            for (OnSoftKeyboardChangeListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftClose();
            }
        }
    }
}
