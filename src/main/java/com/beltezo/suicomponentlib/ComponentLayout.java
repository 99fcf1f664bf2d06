/*
 * Lays out BaseComponentView children in three stacked rows chosen by each child's position: 3 or
 * less goes to the top row, 4 to 6 to the middle, 7 and above to the bottom. measureChildren sorts
 * children into three group lists and sums the row heights into totalHeight, which onMeasure then
 * uses. onLayout walks those same lists, so a measure pass must run after children change and
 * before layout. Within a row children go left to right, each advanced by its left margin, and
 * each row starts where the previous row ends.
 */
package com.beltezo.suicomponentlib;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ComponentLayout extends ViewGroup {

    /**
     * Copied from the resolved specs in onMeasure before children are measured; measureRow treats
     * measuredWidth as the full row width.
     */
    int measuredWidth;
    int measuredHeight;
    /**
     * Rebuilt on every measure that has children and set to null by removeAllViews; onLayout
     * iterates them directly.
     */
    List<BaseComponentView> topGroup;
    List<BaseComponentView> bottomGroup;
    List<BaseComponentView> middleGroup;
    /**
     * Row heights from the last measure; computeOffset reads topRowHeight when centering.
     */
    int topRowHeight;
    int middleRowHeight;
    int bottomRowHeight;

    /**
     * Rects of the rows as laid out, replaced with new instances on each layout pass;
     * measureChildren uses local Rects of the same names.
     */
    Rect topRect = new Rect();
    Rect middleRect = new Rect();
    Rect bottomRect = new Rect();

    public ComponentLayout(Context context) {
        super(context);
    }

    public ComponentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        topGroup = null;
        middleGroup = null;
        bottomGroup = null;
    }

    /**
     * Sum of the three row bottoms from the last measureChildren call.
     */
    private int totalHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize returns the spec size for AT_MOST and EXACTLY and 0
        // for UNSPECIFIED.
        int widthSize = getDefaultSize(0, widthMeasureSpec);
        int heightSize = getDefaultSize(0, heightMeasureSpec);
        // Stored before the children are measured because measureRow sizes them against
        // measuredWidth.
        measuredWidth = widthSize;
        measuredHeight = heightSize;
        if (getChildCount() > 0) {
            // totalHeight is only updated here, so children must be measured before the height is
            // derived from it.
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            heightSize = MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() != 0) {
            topGroup = new ArrayList<>();
            middleGroup = new ArrayList<>();
            bottomGroup = new ArrayList<>();

            for (int i = 0; i < getChildCount(); i++) {
                // Every child must be a BaseComponentView or this cast throws ClassCastException.
                BaseComponentView baseComponentView = (BaseComponentView) getChildAt(i);
                int position = baseComponentView.getPosition();
                // Positions of 0 or below also land in the top group; the three branches cover
                // every int, so each child goes into exactly one group.
                if (position <= 3) {
                    //上部分 1 2 3
                    topGroup.add(baseComponentView);
                } else if (position > 3 && position < 7) {
                    //中间 4 5 6
                    middleGroup.add(baseComponentView);
                } else if (position >= 7) {
                    //底部 7 8 9
                    bottomGroup.add(baseComponentView);
                }
            }
        }
        // Each row Rect starts at the origin, so its bottom is the row height; rows of 40, 60 and
        // 0 give totalHeight 100.
        Rect topRect = measureRow(topGroup, widthMeasureSpec, heightMeasureSpec);
        topRowHeight = topRect.height();
        int totalHeight = 0;
        totalHeight += topRect.bottom;
        Rect middleRect = measureRow(middleGroup, widthMeasureSpec, heightMeasureSpec);
        middleRowHeight = middleRect.height();
        totalHeight += middleRect.bottom;
        Rect bottomRect = measureRow(bottomGroup, widthMeasureSpec, heightMeasureSpec);
        bottomRowHeight = bottomRect.height();
        totalHeight += bottomRect.bottom;
        this.totalHeight = totalHeight;
    }

    /**
     * 测量每行Div 的View
     */
    private Rect measureRow(List<BaseComponentView> mChildren, int widthMeasureSpec, int heightMeasureSpec) {
        // rowRect begins empty at 0,0 and only bottom, plus right for one or three children, is
        // filled in; a row with zero or more than three children matches no case, returns an empty
        // Rect and its children are not measured here.
        Rect rowRect = new Rect();
        switch (mChildren.size()) {
            case 1:
                BaseComponentView baseComponentView1 = mChildren.get(0);
                LayoutParams lp1 = baseComponentView1.getLayoutParams();

                // A single child is offered the whole width as its child dimension, which
                // getChildMeasureSpec turns into an exact size when non-negative; height follows
                // the child's own layout params.
                final int widthSpec1 = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), measuredWidth);
                final int heightSpec1 = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp1.height);
                //这个 View 的宽和高。
                baseComponentView1.measure(widthSpec1, heightSpec1);

                rowRect.right = measuredWidth;
                // 因为L / T / R / B 都是相对 ParentView 的坐标，所以我们只要考虑高度
                rowRect.bottom += baseComponentView1.getMeasuredHeight() + baseComponentView1.getMarginTop() + baseComponentView1.getMarginBottom();
                rowRect.height();
                break;
            case 2:
                int maxHeight = 0;
                for (int i = 0; i < mChildren.size(); i++) {
                    BaseComponentView baseComponentView = mChildren.get(i);
                    final LayoutParams lp = baseComponentView.getLayoutParams();
                    // Each of two children gets half the width minus its own horizontal margins as
                    // an exact size; width 720 with margins 10 and 10 gives 340.
                    final int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), measuredWidth / 2 - (baseComponentView.getMarginLeft() + baseComponentView.getMarginRight()));
                    final int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                    //这个 View 的宽和高。
                    baseComponentView.measure(widthSpec, heightSpec);
                    // The row is as tall as its tallest child including vertical margins.
                    maxHeight = Math.max(maxHeight, baseComponentView.getMeasuredHeight() + baseComponentView.getMarginTop() + baseComponentView.getMarginBottom());
                }
                rowRect.bottom = maxHeight;
                break;
            case 3:
                LayoutParams params = null;
                BaseComponentView baseComponentView = null;
                int maxHeight3 = 0;
                for (int j = 0; j < mChildren.size(); j++) {
                    baseComponentView = mChildren.get(j);
                    // Only the third child may stretch: if its first inner child, or the view
                    // itself when it has none, has width MATCH_PARENT, it is measured exactly to
                    // what the first two leave minus its own margins. With width 720, first two
                    // widths 200 and 150 and left margins 10 each, right is 370, so margins 10 and
                    // 10 leave 330.
                    if (j == 2) {
                        if (baseComponentView != null && baseComponentView.getChildCount() > 0) {
                            params = baseComponentView.getChildAt(0).getLayoutParams();
                        } else if (baseComponentView != null) {
                            params = baseComponentView.getLayoutParams();
                        }
                        if (params != null && baseComponentView != null && (params.width == LayoutParams.MATCH_PARENT || params.width == -1)) {
                            final int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                                    measuredWidth - rowRect.right
                                            - (baseComponentView.getMarginLeft() + baseComponentView.getMarginRight()));
                            final int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height);
                            baseComponentView.measure(widthSpec, heightSpec);
                        } else {
                            // Otherwise measureChild sizes it from its own layout params against
                            // the parent specs, as for the first two children.
                            measureChild(baseComponentView, widthMeasureSpec, heightMeasureSpec);
                        }
                    } else {
                        measureChild(baseComponentView, widthMeasureSpec, heightMeasureSpec);
                    }
                    if (baseComponentView != null) {
                        maxHeight3 = Math.max(maxHeight3, baseComponentView.getMeasuredHeight()
                                + baseComponentView.getMarginTop() + baseComponentView.getMarginBottom());
                        // right accumulates measured width plus left margin, the same step
                        // onLayout uses to advance x.
                        rowRect.right += baseComponentView.getMeasuredWidth();
                        rowRect.right += baseComponentView.getMarginLeft();
                    }
                }
                rowRect.bottom = maxHeight3;
                break;
        }
        return rowRect;
    }

    /**
     * Starts from the top margin; with gravity 1 and a top row taller than the child plus that
     * margin it returns the centering offset instead, so row 100, child 40 and margin 10 give 30.
     * Other gravity values keep the top margin.
     */
    private int computeOffset(BaseComponentView view, int rowHeight) {
        int result = view.getMarginTop();
        switch (view.gravity) {
            case 1:
                // 按首行高度垂直居中
                if (topRowHeight > view.getMeasuredHeight() + result) {
                    result = (topRowHeight - view.getMeasuredHeight()) / 2;
                }
                break;
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Relies on the group lists filled by the preceding measure pass.
        if (getChildCount() > 0) {
            topRect = new Rect();
            middleRect = new Rect();
            bottomRect = new Rect();
            int top = 0;
            int bottom = 0;
            //Top
            int childTopOffset = 0;
            for (int i = 0; i < topGroup.size(); i++) {
                BaseComponentView view = topGroup.get(i);
                // Each child's x is the previous right edge plus its left margin; widths 100 and
                // 80 with left margins 10 and 5 give spans 10 to 110 and 115 to 195.
                top = topRect.right + view.getMarginLeft();
                int topOffset = computeOffset(view, topRowHeight);

                childTopOffset = Math.max(childTopOffset, topOffset);
                int tempTop = topRect.top;
                int tempBottom = topRect.top + view.getMeasuredHeight();

                bottom = Math.max(bottom, tempBottom);
                int right = topRect.right + view.getMeasuredWidth() + view.getMarginLeft();
                topRect.set(top, tempTop, right, tempBottom);
                // The child is shifted down by its own offset while the row rect keeps the
                // unshifted top.
                view.layout(topRect.left, topRect.top + topOffset, topRect.right, (topRect.bottom + topOffset));
            }
            // The top row ends at its tallest child plus the largest offset in the row, and the
            // middle row starts there.
            topRect.bottom = bottom;
            topRect.bottom += childTopOffset;
            //Middle
            middleRect.set(0, topRect.bottom, 0, topRect.bottom);
            int middleBottom = 0;
            int middleChildTopOffset = 0;
            for (int i = 0; i < middleGroup.size(); i++) {
                BaseComponentView view = middleGroup.get(i);
                int middleOffset = computeOffset(view, middleRowHeight);
                middleChildTopOffset = Math.max(middleChildTopOffset, middleOffset);

                top = middleRect.right + view.getMarginLeft();
                int middleTop = topRect.bottom;
                int middleRight = middleRect.right + view.getMeasuredWidth() + view.getMarginLeft();
                int middleBottom2 = middleTop + view.getMeasuredHeight();
                middleBottom = Math.max(middleBottom, middleBottom2);
                middleRect.set(top, middleTop, middleRight, middleBottom2);
                view.layout(middleRect.left, middleRect.top + middleOffset, middleRect.right, (middleRect.bottom + middleOffset));
            }
            // The middle bottom is the last child's bottom plus the largest offset, then raised to
            // the tallest child's bottom if that is larger.
            middleRect.bottom += middleChildTopOffset;
            middleRect.bottom = Math.max(middleRect.bottom, middleBottom);
            //Bottom
            bottomRect.set(0, middleRect.bottom, 0, middleRect.bottom);
            int bottomBottom = 0;
            int bottomChildTopOffset = 0;
            for (int i = 0; i < bottomGroup.size(); i++) {
                BaseComponentView view = bottomGroup.get(i);
                int bottomOffset = computeOffset(view, bottomRowHeight);
                bottomChildTopOffset = Math.max(bottomChildTopOffset, bottomOffset);

                top = bottomRect.right + view.getMarginLeft();
                int bottomTop = middleRect.bottom;
                int bottomRight = bottomRect.right + view.getMeasuredWidth() + view.getMarginLeft();
                int bottomBottom2 = middleRect.bottom + view.getMeasuredHeight();

                bottomBottom = Math.max(bottomBottom, bottomBottom2);
                bottomRect.set(top, bottomTop, bottomRight, bottomBottom2);
                view.layout(bottomRect.left, bottomRect.top + bottomOffset, bottomRect.right, (bottomRect.bottom + bottomOffset));
            }
            // bottomRect ends at the last child's bottom plus the largest offset in the bottom
            // row.
            bottomRect.bottom += bottomChildTopOffset;
        }
    }
}
