/*
 * An EditText that shows a clear button as its right compound drawable while it has focus and
 * holds text, and empties its text when that button's area is tapped. init loads and sizes the
 * drawable and adds a text watcher; that watcher and onFocusChanged refresh the button, and
 * setCompoundDrawables keeps clearDrawable pointing at the last non-null right drawable.
 */
package com.fenritra.cardniuborrow.widget.textview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.fenritra.cardniuborrowbase.widget.CbTextWatcherAdapter;

import unnamed.AppResourceIds;
import unnamed.DensityUtil;

/**
 * 
 * 可显示清除按钮的自定义EditText
 */
public class ClearableEditText extends EditText {

    /**
     * Drawable used as the clear button; its bounds width also sets the size of the touch zone in
     * onTouchEvent.
     */
    private Drawable clearDrawable;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 
     * 初始化
     */
    private void init(Context context) {
        clearDrawable = context.getResources().getDrawable(AppResourceIds.DrawableIds._cb_edittext_clear_button);
        // 计算删除按钮尺寸
        int dp = DensityUtil.dpToPx(context, 14.0f);
        // setCompoundDrawables draws with the drawable's own bounds, so the icon is given a 14dp
        // square here.
        clearDrawable.setBounds(0, 0, dp, dp);
        updateClearDrawable();
        addTextChangedListener(new CbTextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateClearDrawable();
            }
        });
    }

    private void updateClearDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        // The other three compound drawables are passed back unchanged; only the right one is
        // switched.
        if (getText().toString().length() != 0 && isFocused()) {
            setCompoundDrawables(drawables[0], drawables[1], clearDrawable, drawables[3]);
        } else {
            setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isFocused() && clearDrawable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Rect bounds = clearDrawable.getBounds();
                int touchX = (int) event.getX();
                // 防误操作，扩大可触发区域
                if (touchX > getRight() - getLeft() - bounds.width() * 3) {
                    setText("");
                    // The release is passed on to super as a cancel, so it is not handled as an
                    // ordinary tap.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null right drawable, as passed when the button is hidden, leaves clearDrawable as it
        // is, so the same button can be shown again.
        if (right != null) {
            clearDrawable = right;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setKeyListener(KeyListener input) {
        super.setKeyListener(input);
        // With no key listener the field cannot take focus, so the clear button, which needs
        // focus, stays hidden and ignores taps.
        if (input == null) {
            setFocusable(false);
        } else {
            setFocusable(true);
        }
    }
}
