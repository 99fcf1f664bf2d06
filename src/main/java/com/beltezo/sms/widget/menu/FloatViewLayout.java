/*
 * Holds a floating view in a window and lets the user drag it: dispatchTouchEvent tracks raw
 * screen coordinates, passes touches to the children until the finger passes the touch slop, then
 * cancels the children's gesture and moves the window by each new delta. WindowHelper keeps the
 * window state and moves it either through a WindowManagerPositioner, which edits
 * WindowManager.LayoutParams, or by translating the view itself. FlingRunnable steps the Scroller
 * each frame and at the end snaps the view to the nearer side edge within Bounds through
 * computeCorrectedLocation. Press, move and release go to the TouchCallbacks, and move start and
 * end to the MoveListener.
 */
package com.beltezo.sms.widget.menu;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.beltezo.sms.widget.menu.swichable.SwitchFloatView;

import java.util.List;

import unnamed.FloatViewManager;
import unnamed.Logger;
import unnamed.OverlayPermission;

public class FloatViewLayout extends FrameLayout {
    private static final String TAG = "FloatViewLayout";
    private boolean touchActive;
    /**
     * Set once the finger has moved past touchSlop; until then move events reach the children
     * unchanged.
     */
    private boolean dragStarted;
    private int touchSlop;
    /**
     * True once a press or drag is inside the anchor or content view; only then do move events
     * drag the window.
     */
    private boolean moving;
    /**
     * Set on release; while forceLayoutLocked is true, setForceLayout leaves it unchanged.
     */
    private boolean forceLayout;
    private boolean forceLayoutLocked;

    private FlingRunnable flingRunnable;

    private WindowHelper windowHelper;
    private Bounds bounds;
    private Scroller scroller;

    private boolean moveable;

    private View contentView;
    private View anchorView;

    private MoveListener moveListener;
    private LifecycleListener lifecycleListener;

    private List<TouchCallback> touchCallbacks;

    /**
     * Last raw screen point used; reset on every drag step, so offsets are per-event deltas.
     */
    private float downX,downY;

    protected FloatViewLayout() {
        super(null);
    }

    public void setMoveable(boolean moveable) {
        this.moveable = moveable;
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A disabled layout dispatches normally with no drag handling.
        if (!isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            touchActive = true;
            downX = rawX;
            downY = rawY;

                // A press inside the view halts any running fling, so the finger takes over from
                // where the window is.
                if (isTouchInside(ev)) {
                    removeCallbacks(flingRunnable);
                    scroller.forceFinished(true);
                }

                if (isTouchInside(ev)) {
                    moving = true;
                    notifyPressed(downX, downY);
                    dispatchMoveStart(downX, downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moving = false;
                touchActive = false;
                dragStarted = false;
                // Release also requests a layout through notifyReleased; the children still
                // receive the up or cancel event.
                notifyReleased(rawX, rawY);
                break;
            case MotionEvent.ACTION_MOVE: {
                // Offsets are measured from the last point used: the down point before dragging,
                // then the previous drag step.
                final int xOffset = (int) (rawX - downX);
                final int yOffset = (int) (rawY - downY);

                if (!dragStarted) {
                    // Example: slop 8, down at (100, 200), move to (112, 203): 12 > 8, so the
                    // children get a cancel and dragging starts; the window moves by (12, 3) and
                    // (112, 203) becomes the new reference.
                    if (Math.abs(xOffset) > touchSlop || Math.abs(yOffset) > touchSlop) {
                        sendCancelEvent(ev);
                        dragStarted = true;
                    } else {
                        // Under the slop the reference point is kept, so small jitters add up
                        // until they cross it.
                        return super.dispatchTouchEvent(ev);
                    }
                }

                // A drag that began outside the view starts moving the window once the finger
                // enters it.
                if (moving || isTouchInside(ev)) {
                    moving = true;
                }

                // When moveable is false the children's gesture is still cancelled, but the window
                // stays put.
                if (moving && moveable) {
                    moveBy(xOffset, yOffset);
                    downX = rawX;
                    downY = rawY;
                    notifyMoved(rawX, rawY);
                }
                break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setPosition(int x, int y) {
        windowHelper.setPosition(x, y);
    }

    public void moveBy(final int x, final int y) {
        windowHelper.moveBy(x, y);
    }

    /**
     * Listeners hear of the hide before the window is removed.
     */
    public void hide() {
        notifyLifecycleHide();
        FloatViewManager.getInstance().onHide(this);
        windowHelper.dismiss();
    }

    public int getWindowWidth() {
        return windowHelper.getWindowWidth();
    }

    public View getContentView() {
        return contentView;
    }

    public SwitchFloatView getFloatView() {

        // contentView must be a SwitchFloatView, or null, for this cast to succeed.
        return (SwitchFloatView) contentView;
    }

    /**
     * Area the snapped window must stay in: top and bottom are screen y limits, width is the
     * horizontal span used for edge snapping.
     */
    static class Bounds {
        private int top;
        private int bottom;
        private int width;
    }

    public interface Positioner {
        void detach(View view);

        /**
         * updatePosition may throw; WindowHelper logs such failures instead of passing them on.
         */
        void updatePosition(View view, ViewGroup.LayoutParams params, int x, int y) throws Exception;
    }

    private boolean isTouchInside(MotionEvent event) {
        // The anchor is the hit area only while it is shown; otherwise the content view is.
        View view = anchorView != null && anchorView.isShown() ? anchorView : contentView;

        if (view != null && view.getVisibility() == VISIBLE) {
            Rect localVisibleRect = new Rect();
            view.getLocalVisibleRect(localVisibleRect);
            // Tests the event's x and y against the rect from getLocalVisibleRect; a missing or
            // non-visible view never counts as touched.
            return localVisibleRect.contains((int) event.getX(), (int)event.getY());
        } else {
            return false;
        }
    }

    private void sendCancelEvent(MotionEvent event) {
        // Builds the cancel from the current event with the same down time and coordinates, its
        // event time moved ahead by the long-press timeout.
        MotionEvent ev = MotionEvent.obtain(event.getDownTime(), event.getEventTime()
            + ViewConfiguration.getLongPressTimeout(), MotionEvent.ACTION_CANCEL,
            event.getX(), event.getY(), event.getMetaState());
        // Calling super directly sends this event to the children without the drag handling above;
        // it is recycled because it came from MotionEvent.obtain.
        super.dispatchTouchEvent(ev);
        ev.recycle();
    }

    private void notifyReleased(float x, float y) {
        // setForceLayout does nothing while the lock is held, but requestLayout still runs.
        setForceLayout(true);
        requestLayout();

        // A null callback list means nobody is notified; each notify method makes the same check.
        if (touchCallbacks != null) {
            for (TouchCallback callback : touchCallbacks) {
                callback.onReleased(x, y);
            }
        }
    }

    public void setForceLayout(boolean force) {
        if (forceLayoutLocked) {
            return;
        }
        forceLayout = force;
    }

    public void setLockForceLayoutState(boolean locked) {
        forceLayoutLocked = locked;
    }

    private void notifyMoved(float x, float y) {
        if (touchCallbacks != null) {
            for (TouchCallback callback : touchCallbacks) {
                callback.onMoved(x, y);
            }
        }
    }

    private void notifyPressed(float x, float y) {
        if (touchCallbacks != null) {
            for (TouchCallback callback : touchCallbacks) {
                callback.onPressed(x, y);
            }
        }
    }

    private void dispatchMoveStart(float rawX, float rawY) {
        if (moveListener != null) {
            moveListener.onMoveStart(this, rawX, rawY);
        }
    }

    private void dispatchMoveEnd(float rawX, float rawY) {
        if (moveListener != null) {
            moveListener.onMoveEnd(this, rawX, rawY);
        }
    }

    private void notifyLifecycleHide() {
        if (lifecycleListener != null) {
            lifecycleListener.onHide();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug(TAG, "onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug(TAG, "onDetachedFromWindow");
    }

    public interface MoveListener {
        void onMoveStart(FloatViewLayout view, float x, float y);

        void onMoveEnd(FloatViewLayout view, float x, float y);
    }

    public interface LifecycleListener {
        void onHide();
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    static class WindowHelper {
        private ViewGroup.LayoutParams layoutParams;
        private Positioner positioner;
        private FloatViewLayout host;
        private int windowWidth;
        private boolean attached;

        public void setPosition(int x, int y) {
            // Any missing piece, or a detached window, makes this a silent no-op.
            if (host == null || !attached || layoutParams == null || positioner == null) {
                return;
            }

            try {
                positioner.updatePosition(host, layoutParams, x, y);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        public void moveBy(final int x, final int y) {
            if (host == null) {
                return;
            }
            if (positioner instanceof WindowManagerPositioner) {
                int gravity = ((WindowManager.LayoutParams) layoutParams).gravity;
                // window coordinates grow towards the center for right / bottom gravity
                final boolean right =(gravity & Gravity.RIGHT) == Gravity.RIGHT;
                final boolean bottom =(gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
                // Example: with RIGHT gravity, dragging 10 px right turns into x -= 10.
                final int offsetX = right ? -x : x;
                final int offsetY = bottom ? -y : y;
                ((WindowManager.LayoutParams) layoutParams).x += offsetX;
                ((WindowManager.LayoutParams) layoutParams).y += offsetY;
                // When the window is detached the params still change here, but setPosition does
                // not push them.
                setPosition(((WindowManager.LayoutParams) layoutParams).x, ((WindowManager.LayoutParams) layoutParams).y);
            } else {
                // Without a window positioner the host view itself is translated.
                host.setX(host.getX() + x);
                host.setY(host.getY() + y);
            }
        }

        private int[] getPosition() {
            int[] position;
            if (layoutParams == null) {
                // Without params the position reads as the origin.
                position = new int[]{0, 0};
            } else if (positioner instanceof WindowManagerPositioner) {
                position = new int[]{((WindowManager.LayoutParams) layoutParams).x, ((WindowManager.LayoutParams) layoutParams).y};
            } else {
                position = new int[]{(int) host.getX(), (int) host.getY()};
            }
            return position;
        }

        private int getGravity() {
            // Falls back to CENTER_HORIZONTAL when there are no window params.
            int gravity = Gravity.CENTER_HORIZONTAL;
            if (layoutParams != null && layoutParams instanceof WindowManager.LayoutParams) {
                gravity = ((WindowManager.LayoutParams) layoutParams).gravity;
            }
            return gravity;
        }

        private int getWindowWidth() {
            return windowWidth;
        }

        public void dismiss() {
            if (host != null && positioner != null) {
                // detach runs only for an attached window, but scrolling is stopped and attached
                // cleared either way.
                if (attached) {
                    positioner.detach(host);
                }
                host.stopScrolling();
                attached = false;
            }
        }
    }

    public static class WindowManagerPositioner implements Positioner {
        private WindowManager windowManager;

        @Override
        public void detach(View view) {
            // The view is removed only while overlay permission is reported granted.
            if(OverlayPermission.getInstance().hasPermission()){
                windowManager.removeView(view);
            }
        }

        @Override
        public void updatePosition(View view, ViewGroup.LayoutParams params, int x, int y) {
            // -9999 keeps the current coordinate
            if (x != -9999) {
                ((WindowManager.LayoutParams) params).x = x;
            }
            if (y != -9999) {
                ((WindowManager.LayoutParams) params).y = y;
            }
            // Both coordinates are written into the same params object before it is pushed to the
            // window manager.
            windowManager.updateViewLayout(view, params);
        }
    }

    public interface TouchCallback {
        void onPressed(float x, float y);

        void onMoved(float x, float y);

        void onReleased(float x, float y);
    }

    public void stopScrolling() {
        abortScrolling();
    }

    private void abortScrolling() {
        scroller.abortAnimation();
    }

    class FlingRunnable implements Runnable {
        FloatViewLayout layout;
        private ProgressListener progressListener;
        private boolean flingActive;
        private boolean started;

        @Override
        public void run() {
            // With flingActive set, the scroller is forced to its end, so computeScrollOffset
            // returns false and the snap branch runs on this same call.
            if (flingActive) {
                flingActive = false;
                layout.scroller.forceFinished(true);
            }
            // While the scroller runs, each step moves the window to the scroller's point and
            // reposts the runnable for the next frame.
            if (layout.scroller.computeScrollOffset()) {
                started = true;
                int currX = layout.scroller.getCurrX();
                int currY = layout.scroller.getCurrY();
                layout.setPosition(currX, currY);
                notifyProgress(getFlingFraction());
                layout.post(this);
            } else {
                layout.setForceLayout(false);
                layout.removeCallbacks(this);
                // When scrolling is done, the snapped location goes to the MoveListener as the end
                // of the move.
                int[] position = layout.computeCorrectedLocation();
                notifyProgress(1);
                clearListener();
                layout.dispatchMoveEnd(position[0], position[1]);
                started = false;
            }
        }

        private float getFlingFraction() {
            // Example: 150 ms into a 300 ms fling gives 0.5.
            return (float) layout.scroller.timePassed() / layout.scroller.getDuration();
        }

        private void notifyProgress(float progress) {
            // Progress is reported only after at least one scroll step, so a fling that ends on
            // its first run reports nothing, not even the final 1.
            if (started && progressListener != null) {
                progressListener.onProgress(progress);
            }
        }


        private void clearListener() {
            // Dropping the listener after the final report keeps it from hearing a later fling.
            progressListener = null;
        }
    }

    private int[] computeCorrectedLocation() {
        int[] location = {-1, -1};
        // Unlike isTouchInside, this uses the anchor whether or not it is shown.
        View view = anchorView != null ? anchorView : contentView;
        final int[] pos = windowHelper.getPosition();

        final int windowX = pos[0];
        final int windowY = pos[1];

        final int offsetMaxX = bounds.width - view.getWidth();
        // Snaps to the nearer side by the view's center: with width 1080, a 200 px view at x 500
        // has its center at 600 > 540 and goes to x 880; at x 300 it goes to 0.
        final boolean shouldSnapRight = windowX + view.getWidth() / 2 > bounds.width / 2;
        final int correctedX = shouldSnapRight ? offsetMaxX : 0;

        int[] loc = new int[2];
        view.getLocationOnScreen(loc);

        // keep the view vertically inside the bounds
        int offsetY = 0;
        // The vertical check uses the on-screen position: with top 100 and the view at y 60,
        // offsetY is 40; past the bottom it is minus the overlap.
        if (loc[1] < bounds.top) {
            offsetY = bounds.top - loc[1];
        } else if (loc[1] + view.getHeight() > bounds.bottom) {
            offsetY = -(loc[1] + view.getHeight() - bounds.bottom);
        }

        // With bottom gravity window y grows upward, so the correction flips sign.
        if ((windowHelper.getGravity() & Gravity.BOTTOM) == Gravity.BOTTOM) {
            offsetY = -offsetY;
        }

        int correctedY = windowY + offsetY;

        location[0] = correctedX;
        location[1] = correctedY;

        return location;
    }

    public int[] getCorrectLocation() {
        return computeCorrectedLocation();
    }

    public int[] getCurrentLocation() {
        return windowHelper.getPosition();
    }

    public int[] getRealLocation() {
        int[] loc = windowHelper.getPosition();
        // y is given relative to the top bound.
        return new int[] {loc[0], loc[1] - bounds.top};
    }

    public void setProgress(int progress) {
        SwitchFloatView floatView = getFloatView();
        if (floatView != null) {
            floatView.setProgress(progress);
            if (!floatView.isOpened()) {
                // For a closed float view, any value other than 100 shows the progress and hides
                // the message count, restoring the original width unless expanded; exactly 100
                // swaps them back and resets the progress to 0.
                if (progress != 100) {
                    floatView.setProgressVisibility(View.VISIBLE);
                    floatView.setMessageCountVisibility(View.INVISIBLE);
                    if (!floatView.expanded) {
                        floatView.setOverBgViewWidth(floatView.originalWidth);
                    }
                } else {
                    floatView.setProgressVisibility(View.INVISIBLE);
                    floatView.setMessageCountVisibility(View.VISIBLE);
                    floatView.setProgress(0);
                }
            }
        }
    }
}
