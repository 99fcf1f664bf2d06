/*
 * Maps a shared progress value onto one view's slice, from start to start plus range. Inside the
 * slice the subclass gets a fraction from 0 to 1; outside it, the view is set fully collapsed or
 * expanded.
 */
package unnamed;

import android.view.View;

public abstract class ExpandableViewAnimator {

    private float startProgress;
    private float progressRange;
    private View view;
    private boolean expanded;


    /**
     * Here expanded means the previous progress was inside the slice. Leaving the slice snaps by
     * the rounded fraction: with start 0.2 and range 0.5, progress 0.8 gives 1.2, which rounds to
     * 1 (expanded), and 0.1 gives -0.2, which rounds to 0 (collapsed).
     */
    public void onProgressChanged(float progress) {
        if (isInRange(progress)) {
            expanded = true;
            applyProgress(toFraction(progress));
        } else if (expanded) {
            expanded = false;
            setExpanded(Math.round(toFraction(progress)) >= 1);

        } else if (startProgress > progress) {
            setExpanded(false);
        } else if (progress > getEndProgress()) {
            setExpanded(true);
        }

    }


    public abstract void setExpanded(boolean expanded);

    protected abstract void applyProgress(float internalProgress);

    public void setView(View view) {
        this.view = view;
    }

    public void setStartProgress(float startProgress) {
        this.startProgress = startProgress;
    }

    public void setProgressRange(float progressRange) {
        this.progressRange = progressRange;
    }

    public View getView() {
        return view;
    }

    public float getStartProgress() {
        return startProgress;
    }


    public float getProgressRange() {
        return progressRange;
    }

    protected float getEndProgress() {
        return startProgress + progressRange;
    }

    protected boolean isInRange(float progress) {
        return startProgress <= progress
                && progress <= getEndProgress();
    }

    protected float toFraction(float progress) {
        return (progress - getStartProgress()) * 1.0f / getProgressRange();
    }

}
