package com.fenritra.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import unnamed.OnScrollChangeCallBack;

/**
 * A WebView whose horizontal swipes stay with the page (its parents do not take them over), and
 * which tells a listener how far the page has scrolled (the third value in dp).
 */
public class HorizontalSlideWebView extends WebView {

    private OnScrollChangeCallBack onScrollChangeCallBack;
    private float downX;
    private float downY;

    public HorizontalSlideWebView(Context context) {
        super(context);
    }

    public HorizontalSlideWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeCallBack(OnScrollChangeCallBack callBack) {
        this.onScrollChangeCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeCallBack != null) {
            onScrollChangeCallBack.onScroll(l, t, (int) (t / getResources().getDisplayMetrics().density));
        }
    }
}
