/*
 * Animator whose callbacks do nothing; onProgressChanged still tracks the base class's in-range
 * flag.
 */
package unnamed;

public class NoOpAnimator extends ExpandableViewAnimator {
    public NoOpAnimator() {

    }

    @Override
    public void setExpanded(boolean expanded) {

    }

    @Override
    protected void applyProgress(float internalProgress) {

    }
}
