/*
 * Turns vertical touch gestures on a CollapseCalendarView into collapse and expand progress.
 * handleTouchEvent decides whether to intercept, and handleMoveEvent feeds a drag that is under
 * way. A state machine goes from IDLE to DRAGGING once the finger passes the touch slop, and the
 * offset from dragStartY then goes to a lazily built animator. On release, startSettling runs the
 * Scroller toward a full or an empty end, and each updateScroll call steps the animator until the
 * scroll stops and the state returns to IDLE.
 */
package unnamed;

import android.support.v4.view.MotionEventCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.beltezo.sms.ui.calendar.collapsecalendar.widget.CollapseCalendarView;

public class CalendarDragHandler {
    /**
     * Animates settling; its Y starts at the scroll range at release, and updateScroll divides it
     * by the full height.
     */
    private final Scroller scroller;
    /**
     * Density-scaled platform thresholds: a move below touchSlop is not a drag, and release
     * velocity is compared with the minimum and clamped at the maximum fling speed.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    enum DragState {IDLE, DRAGGING, SETTLING}

    private DragState state = DragState.IDLE;

    private float downY;
    /**
     * Y that counts as zero offset for the current drag; set when a drag starts or when a down
     * interrupts settling.
     */
    private float dragStartY;

    private CollapseCalendarView calendarView;

    /**
     * Built on the first drag and dropped when settling ends, so each gesture gets a fresh
     * animator for the current mode.
     */
    private CollapseAnimatorBase progressController;
    /**
     * Null until the first down and after recycleVelocityTracker; move events are ignored while it
     * is null.
     */
    private VelocityTracker velocityTracker;

    public CalendarDragHandler(CollapseCalendarView calendarView) {
        this.calendarView = calendarView;
        this.scroller = new Scroller(this.calendarView.getContext());
        final ViewConfiguration configuration = ViewConfiguration.get(this.calendarView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Returns true only for a move that is already a drag or has just become one; down and release
     * events always return false.
     */
    public boolean handleTouchEvent(MotionEvent event) {

        boolean intercept = false;

        final int action = MotionEventCompat.getActionMasked(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                intercept = onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    intercept = startDragIfNeeded(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                finishDrag();
                break;
        }
        return intercept;
    }


    /**
     * Always returns true. Moves update the offset only in DRAGGING and otherwise just retry the
     * slop check; a release ends the drag only while dragging.
     */
    public boolean handleMoveEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);

        if (action == MotionEvent.ACTION_MOVE) {
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            } else {
                return true;
            }
        }

        if (state == DragState.DRAGGING) {
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    finishDrag();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int delta = getDragDeltaY(event);
                    progressController.setOffset(delta);
                    break;
            }
        } else {

            if (action == MotionEvent.ACTION_MOVE) {
                startDragIfNeeded(event);
            }
        }
        return true;
    }

    /**
     * Rejects anything but a down event, resets velocity history for the new gesture and never
     * intercepts.
     */
    private boolean onActionDown(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        if (action != MotionEvent.ACTION_DOWN) {
            throw new IllegalStateException("Has to be down event!");
        }


        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }


        downY = event.getY();
        // A down during settling stops the scroll and resumes the drag from where it was. Example:
        // a scroll from 200 toward finalY 0, stopped at currY 120 with downY 500, gives dragStartY
        // 580, so the finger at 500 yields offset -80; a scroll with another final Y stopped at
        // currY 180 gives 320, so the offset is 180.
        if (!scroller.isFinished()) {

            scroller.forceFinished(true);

            if (scroller.getFinalY() == 0) {
                this.dragStartY = downY + scroller.getStartY() - scroller.getCurrY();
                Log.d("calendar", "mScroller finalY==0;mDragStartY=" + this.dragStartY);
            } else {
                this.dragStartY = downY - scroller.getCurrY();
                Log.d("calendar", "mScroller finalY!=0;mDragStartY=" + this.dragStartY);
            }
            this.state = DragState.DRAGGING;
        }

        return false;
    }


    public void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    /**
     * Returns true if already dragging. Otherwise a drag starts only from IDLE once the distance
     * from downY exceeds touchSlop (slop 8, move 10 starts one); below the slop or in SETTLING it
     * returns false.
     */
    public boolean startDragIfNeeded(MotionEvent motionEvent) {
        boolean dragging = true;
        if (state != DragState.DRAGGING) {
            final int delta = getDownDeltaY(motionEvent);
            final CalendarManager manager = calendarView.getManager();
            final CalendarManager.CalendarMode mode = manager.getMode();
            if (Math.abs(delta) > touchSlop && state == DragState.IDLE) {
                state = DragState.DRAGGING;
                dragStartY = motionEvent.getY();
                if (progressController == null) {
                    int mSelectedWeekView = manager.getSelectedRow();
                    // In week mode the manager is reset and the layout rebuilt before the animator
                    // is made; the selected row is read before the reset.
                    if (mode == CalendarManager.CalendarMode.WEEK) {
                        manager.reset();
                        calendarView.populateLayout();
                    }
                    progressController = new CollapseAnimator(calendarView, mSelectedWeekView, mode == CalendarManager.CalendarMode.MONTH);

                }
            } else {
                dragging = false;
            }


        }
        return dragging;
    }

    /**
     * Settling starts only when an animator exists and reports isExpanded.
     */
    private void finishDrag() {
        if (progressController != null && progressController.isExpanded()) {
            startSettling();
        }
    }

    private void startSettling() {
        int dest;
        // Pixels per second, clamped to the maximum fling speed; a positive value means downward.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        int velocity = (int) velocityTracker.getYVelocity();

        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        if (progressController != null) {
            final int progress = progressController.getScrollRange();
            Log.d("calendar", "onDraw progress=" + progress);
            // A fast fling picks its end by direction, and a slow release snaps to the nearer end.
            // With full height 300, a slow release at progress 200 gives dest 100 (ending at 300),
            // at 100 it gives -100 (ending at 0), and a fast downward fling at 100 gives 200.
            if (Math.abs(velocity) > minFlingVelocity) {
                if (velocity > 0) {
                    dest = progressController.getFullHeight() - progress;
                } else {
                    dest = -progress;
                }
            } else {
                int mCellHeight = progressController.getFullHeight();
                if (mCellHeight / 2 <= progress) {
                    dest = mCellHeight - progress;
                } else {
                    dest = -progress;
                }
            }
            Log.d("calendar", "onDraw startScolling progress=" + progress + ",end=" + dest + ",mState=" + state);
            int startY = progress;
            int deltaY = dest;
            // A start at or below 0 is pinned to 0 with no travel, so settling ends at position 0.
            if (startY <= 0) {
                deltaY = 0;
                startY = 0;
            }
            scroller.startScroll(0, startY, 0, deltaY);
            calendarView.postInvalidate();
            state = DragState.SETTLING;
        }

    }

    private int getDownDeltaY(MotionEvent event) {
        return (int) (event.getY() - downY);
    }

    private int getDragDeltaY(MotionEvent event) {
        return (int) (event.getY() - dragStartY);
    }


    public void updateScroll() {
        Log.d("calendar", "onDraw mScroller mState=" + state);
        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            // Fraction of the full height, e.g. currY 150 of 300 gives 0.5.
            float position = scroller.getCurrY() * 1.0f / progressController.getFullHeight();
            Log.d("calendar", "onDraw mScroller position=" + position);
            progressController.applyOffset(position);
            calendarView.postInvalidate();
        } else {
            // Once the scroll stops, animates toward expanded when the final position is above 0,
            // then drops the animator.
            if (state == DragState.SETTLING) {
                float position = scroller.getCurrY() * 1.0f / progressController.getFullHeight();
                Log.d("calendar", "onDraw mState position=" + position);
                progressController.animate(position > 0);
                progressController = null;
                state = DragState.IDLE;
            }
        }

    }
}
