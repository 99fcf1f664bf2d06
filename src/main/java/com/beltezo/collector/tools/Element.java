/*
 * Wraps a View and caches three bounding rectangles for it: screen coordinates, window
 * coordinates, and window coordinates shifted by a padding offset. The constructor fills them
 * through reset(); they go stale when the view moves until reset() runs again. Parent elements are
 * built lazily with the same padding.
 */
package com.beltezo.collector.tools;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public class Element {
    private View view;
    private Rect rect = new Rect();
    private Rect padding;
    private Rect windowRect = new Rect();
    private Rect screenRect = new Rect();
    private int[] screenLocation = new int[2];
    private int[] windowLocation = new int[2];
    private Element parentElement;

    public Element(View view, Rect padding) {
        this.view = view;
        this.padding = padding;
        reset();
    }

    public View getView() {
        return view;
    }

    /**
     * 获取view内容在手势框布局下的坐标区域
     */
    public Rect getRect() {
        return rect;
    }

    /**
     * 获取view在window上的坐标区域
     */
    public Rect getWindowRect() {
        return windowRect;
    }

    /**
     * 获取view在屏幕上的坐标区域
     */
    public Rect getScreenRect() {
        return screenRect;
    }

    public void reset() {
        final View view = this.view;
        view.getLocationOnScreen(screenLocation);
        view.getLocationInWindow(windowLocation);
        int w = view.getWidth();
        int h = view.getHeight();

        // Example: a view at window position (100, 200) with padding left 10 and top 50 gets rect
        // left 90, top 150; width and height are unchanged.
        int left = windowLocation[0] - padding.left;
        int top = windowLocation[1] - padding.top;

        DimenUtil.getStatusBarHeight(view.getContext());

        rect.set(left, top, left + w, top + h);
        windowRect.set(windowLocation[0], windowLocation[1], windowLocation[0] + w, windowLocation[1] + h);
        screenRect.set(screenLocation[0], screenLocation[1], w + screenLocation[0], h + screenLocation[1]);
    }

    public Element getParentElement() {
        // Cached after the first lookup; at the top of the hierarchy, where the parent is not a
        // View, this stays null on every call.
        if (this.parentElement == null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                parentElement = new Element((View) parent, padding);
            }
        }
        return parentElement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Element element = (Element) o;

        // Equality and hash use only the wrapped view, so two Elements for the same view are equal
        // even when their rectangles differ.
        return view != null ? view.equals(element.view) : element.view == null;

    }

    @Override
    public int hashCode() {
        return view != null ? view.hashCode() : 0;
    }
}
