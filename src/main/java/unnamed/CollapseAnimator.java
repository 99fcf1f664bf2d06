/*
 * Drives the height animation of a CollapseCalendarView between two layouts, choosing
 * setupCollapse when anchorBottom is false and setupExpand when it is true. Each setup builds
 * HeightAnimators for the whole view and for the weeks container, then in a one-shot pre-draw
 * callback, after the new layout is measured, records the other height and pins the layout
 * heights. The base class's setOffset and applyOffset then feed progress to these animators.
 * animate ends the run by restoring wrap-content heights, setting every row animator expanded,
 * updating the manager unless silent, and notifying the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.beltezo.sms.ui.calendar.collapsecalendar.widget.CollapseCalendarView;

public class CollapseAnimator extends CollapseAnimatorBase {

    public CollapseAnimator(CollapseCalendarView calendarView, int row, boolean anchorBottom) {
        super(calendarView, row, anchorBottom);
        if (!anchorBottom) {
            setupCollapse();
        } else {
            setupExpand();
        }
    }

    @Override
    public void animate(final boolean silent) {
        // Posting defers the final reset to the view's message queue instead of running it inside
        // the current call.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                weeksView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                for (ExpandableViewAnimator animator : rows) {
                    animator.setExpanded(true);
                }

                // A silent finish skips the manager update and the refresh but still calls
                // onAnimationFinished.
                if (!silent) {
                    CalendarManager manager = calendarView.getManager();
                    // An expanding run resets the manager, while a collapsing run selects the
                    // anchored row before refreshing.
                    if (anchorBottom) {
                        manager.reset();
                    } else {
                        manager.selectRow(row);
                    }
                    calendarView.refresh();
                }

                calendarView.onAnimationFinished();
            }
        });
    }

    /**
     * The heights measured now become start heights; the 0 end heights are replaced in the
     * pre-draw callback once the new layout is measured.
     */
    private void setupCollapse() {
        viewAnimator = new HeightAnimator(calendarView.getHeight(), 0);
        viewAnimator.setView(calendarView);
        viewAnimator.setStartProgress(0f);
        viewAnimator.setProgressRange(1f);

        weeksAnimator = new HeightAnimator(weeksView.getHeight(), 0);
        weeksAnimator.setView(weeksView);
        weeksAnimator.setStartProgress(0f);
        weeksAnimator.setProgressRange(1f);

        // The callback removes itself so it runs once, and returning false cancels that draw, so
        // the new layout size is not shown before the heights are pinned back to their start
        // values.
        calendarView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                calendarView.getViewTreeObserver().removeOnPreDrawListener(this);
                viewAnimator.setEndHeight(calendarView.getHeight());
                weeksAnimator.setEndHeight(weeksView.getHeight());

                calendarView.getLayoutParams().height = viewAnimator.getStartHeight();
                weeksView.getLayoutParams().height = weeksAnimator.getStartHeight();

                // Row animators are built here, after layout, because they read child tops and
                // heights and the weeks end height recorded just above.
                createRowAnimators();
                setExpanded(true);
                return false;
            }
        });
    }

    /**
     * The heights measured now become end heights; the pre-draw callback replaces the 0 start
     * heights with the newly laid-out ones and pins the layouts to the end heights.
     */
    private void setupExpand() {
        viewAnimator = new HeightAnimator(0, calendarView.getHeight());
        viewAnimator.setView(calendarView);
        viewAnimator.setStartProgress(0f);
        viewAnimator.setProgressRange(1f);

        weeksAnimator = new HeightAnimator(0, weeksView.getHeight());
        weeksAnimator.setView(weeksView);
        weeksAnimator.setStartProgress(0f);
        weeksAnimator.setProgressRange(1f);

        // Rows are built before the layout changes, so they use the children's current tops and
        // heights.
        createRowAnimators();

        calendarView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                calendarView.getViewTreeObserver().removeOnPreDrawListener(this);
                viewAnimator.setStartHeight(calendarView.getHeight());
                weeksAnimator.setStartHeight(weeksView.getHeight());

                calendarView.getLayoutParams().height = viewAnimator.getEndHeight();
                weeksView.getLayoutParams().height = weeksAnimator.getEndHeight();

                setExpanded(true);
                return false;
            }
        });
    }

    /**
     * Gives each child of the weeks container an animator: the anchored row gets NoOpAnimator,
     * while every other row grows from 0 to its height over a slice of the overall progress.
     * Example: weeks end height 300, rows 50 high, row 2 anchored give delta 250 and slices of
     * 50/250 = 0.2; rows 0 and 1 start at 0 and 0.2 from their tops, and rows 3, 4 and 5 start at
     * (150-50)/250 = 0.4, 0.6 and 0.8, one row height lower because the anchored row is already in
     * place.
     */
    private void createRowAnimators() {
        int rowCount = weeksView.getChildCount();
        rows = new ExpandableViewAnimator[rowCount];

        for (int i = 0; i < rowCount; i++) {
            View child = weeksView.getChildAt(i);

            ExpandableViewAnimator childAnimator;
            if (i == getRow()) {
                childAnimator = new NoOpAnimator();
            } else {
                childAnimator = new HeightAnimator(0, child.getHeight());
                int weeksHeightDelta = weeksAnimator.getEndHeight() - child.getHeight();
                if (i < getRow()) {
                    ((HeightAnimator) childAnimator).setStartProgress(child.getTop() * 1f / weeksHeightDelta);
                } else {
                    ((HeightAnimator) childAnimator).setStartProgress((child.getTop() - child.getHeight()) * 1f / weeksHeightDelta);
                }
                ((HeightAnimator) childAnimator).setProgressRange(child.getHeight() * 1f / weeksHeightDelta);
                // Every non-anchored row starts GONE, taking no space in the weeks layout.
                child.setVisibility(View.GONE);
            }
            childAnimator.setView(child);
            rows[i] = childAnimator;
        }
    }
}
