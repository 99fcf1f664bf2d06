/*
 * Base drawable that draws through the subclass hook drawContent and runs a set of ValueAnimators
 * that the subclass supplies. The animators are built lazily on the first start(). Update
 * listeners registered through setUpdateListener are kept in a map keyed by animator; they are
 * attached on each start and stripped on stop. Bounds changes are copied into the protected bounds
 * rect, which subclasses read through getWidth and getHeight while drawing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AnimatedDrawable extends Drawable implements Animatable {

    /**
     * Shared zero-size rect used until the first bounds change, so getWidth and getHeight return 0
     * before layout.
     */
    private static final Rect EMPTY_RECT = new Rect();
    private int alpha = 255;
    private ArrayList<ValueAnimator> animators;
    /**
     * Set after the first createAnimators call, so createAnimators runs at most once, even if it
     * returned null.
     */
    private boolean animatorsCreated;
    /**
     * Listeners are kept here instead of being added directly, because stopAnimators removes every
     * listener from each started animator; startAnimators re-attaches them from this map on every
     * start.
     */
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    protected Rect bounds = EMPTY_RECT;
    private Paint paint;

    public AnimatedDrawable() {
        // Default paint is white, filled and anti-aliased; the same instance is handed to
        // drawContent on every draw.
        this.paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * Called once, from the first start(). Listeners for the returned animators should be
     * registered through setUpdateListener inside this call so the first startAnimators can attach
     * them.
     */
    public abstract ArrayList<ValueAnimator> createAnimators();

    public abstract void drawContent(Canvas canvas, Paint paint);

    @Override
    public void setAlpha(int i) {
        this.alpha = i;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return -1;
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas, this.paint);
    }


    @Override
    public void start() {
        createAnimatorsIfNeeded();
        // Only the first animator's state is checked, so calling start again while it runs does
        // nothing. A null list from createAnimators leaves the drawable idle.
        if (animators == null || isFirstAnimatorStarted()) {
            //animating..
        } else {
            startAnimators();
            // Schedules a redraw so the first frame reflects the starting values.
            invalidateSelf();
        }
    }

    /**
     * Expects animators to be non-null; start() only calls this after that check.
     */
    private void startAnimators() {
        int count = this.animators.size();
        for (int i = 0; i < count; i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
    }

    /**
     * Only animators that have started are touched. Listeners are removed before end() so the jump
     * to the final value does not write back into subclass state.
     */
    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    /**
     * The flag, not a null check, guards creation, so a null result is not retried.
     */
    private void createAnimatorsIfNeeded() {
        if (!this.animatorsCreated) {
            this.animators = createAnimators();
            this.animatorsCreated = true;
        }
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    /**
     * The loop returns on its first element, so this reports only the first animator; an empty
     * list gives false.
     */
    private boolean isFirstAnimatorStarted() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        // As in isFirstAnimatorStarted, only the first animator is consulted; an empty list
        // reports not running.
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }


    /**
     * Replaces any listener already stored for the same animator; it takes effect at the next
     * startAnimators.
     */
    public void setUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        updateListeners.put(animator, updateListener);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        applyBounds(bounds);
    }

    public void applyBounds(Rect bounds) {
        applyBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void applyBounds(int left, int top, int right, int bottom) {
        // A fresh Rect is stored, so later changes to a caller's rect do not move these bounds.
        this.bounds = new Rect(left, top, right, bottom);
    }

    /**
     * Subclass animator listeners call this after updating their per-frame values so the next draw
     * uses them.
     */
    public void invalidateContent() {
        invalidateSelf();
    }

    public int getWidth() {
        return bounds.width();
    }

    public int getHeight() {
        return bounds.height();
    }


}
