package com.beltezo.messager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The panel under the chat's input that holds the function views (faces, media). At most one of
 * them shows at a time; with none showing the panel is gone.
 */
public class FuncLayout extends LinearLayout {

    public FuncLayout(Context context) {
        super(context);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FuncLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the child with this id, hides the others, and shows the panel. */
    public void showFuncView(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child.getId() == id ? View.VISIBLE : View.GONE);
        }
        setVisibility(View.VISIBLE);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
        setVisibility(View.GONE);
    }

    /** Whether the panel shows the child with this id. */
    public boolean isFuncViewShown(int id) {
        View child = findViewById(id);
        return getVisibility() == View.VISIBLE && child != null && child.getVisibility() == View.VISIBLE;
    }

    /** Sets the panel's height in px, or ViewGroup.LayoutParams.WRAP_CONTENT to fit its view. */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
