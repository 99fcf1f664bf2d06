/*
 * Shared state for calendar collapse and expand animations: the anchored row, the direction flag,
 * the calendar and its weeks container, and the height animators a subclass builds. A drag offset
 * goes through clampOffset and then toProgress to a progress between 0 and 1, which applyOffset
 * hands to the view, weeks and row animators before requesting a new layout. Subclasses must
 * assign viewAnimator and weeksAnimator in their constructors before setOffset is called.
 */
package unnamed;

import android.widget.LinearLayout;

import com.beltezo.sms.ui.calendar.collapsecalendar.widget.CollapseCalendarView;

/**
 * 折叠日历动画的基类。
 *
 */
public abstract class CollapseAnimatorBase {
    private boolean expanded = false;
    protected final int row;
    protected final boolean anchorBottom;
    protected CollapseCalendarView calendarView;
    protected LinearLayout weeksView;
    protected HeightAnimator viewAnimator;
    protected HeightAnimator weeksAnimator;
    protected ExpandableViewAnimator[] rows;

    /**
     * anchorBottom：为 true 时展开，否则折叠。
     */
    protected CollapseAnimatorBase(CollapseCalendarView calendarView, int row, boolean anchorBottom) {
        this.calendarView = calendarView;
        this.weeksView = calendarView.getWeeksView();
        this.row = row;
        this.anchorBottom = anchorBottom;
    }

    public abstract void animate(boolean silenced);

    public void setOffset(float offset) {
        float progress = toProgress(clampOffset(offset));
        applyOffset(progress);
    }

    public void applyOffset(float progress) {
        viewAnimator.onProgressChanged(progress);
        weeksAnimator.onProgressChanged(progress);
        // rows stays null until a subclass builds the row animators, which in the collapse case
        // happens only in the pre-draw callback.
        if (rows != null) {
            for (ExpandableViewAnimator animator : rows) {
                animator.onProgressChanged(progress);
            }
        }

        calendarView.requestLayout();
    }

    public boolean isExpanded() {
        return expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getScrollRange() {
        // How far the view's pinned layout height stands above the animator's start height.
        return calendarView.getLayoutParams().height - viewAnimator.getStartHeight();
    }

    public int getFullHeight() {
        return viewAnimator.getHeightDelta();
    }

    public float toProgress(int offset) {
        // Offset over the total height change, clamped to 0..1: with a delta of 200, an offset of
        // 50 gives 0.25, 300 gives 1, and -20 gives 0.
        return Math.max(0f, Math.min(offset * 1f / viewAnimator.getHeightDelta(), 1f));
    }

    private int clampOffset(float actualOffset) {
        // With anchorBottom the offset is clamped to -delta..0 and shifted up by delta: with delta
        // 200, -50 becomes 150, 0 becomes 200 and -300 becomes 0. Otherwise it is clamped to
        // 0..delta, so 250 becomes 200.
        return anchorBottom
                ? (int) Math.max(-viewAnimator.getHeightDelta(), Math.min(0, actualOffset)) + viewAnimator.getHeightDelta()
                : (int) Math.max(0, Math.min(viewAnimator.getHeightDelta(), actualOffset));
    }

    protected int getRow() {
        return row;
    }
}
