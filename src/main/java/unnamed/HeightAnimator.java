/*
 * Expands a view by setting its layout height from progress; at either end it restores wrap
 * content and sets the view VISIBLE or GONE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class HeightAnimator extends ExpandableViewAnimator {
    private int startHeight;
    private int endHeight;


    public HeightAnimator(int startHeight, int endHeight) {
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    /**
     * 获取高度变化值
     */
    public int getHeightDelta() {
        // End minus start when the end is larger, otherwise the start height itself; from 0 to 200
        // the delta is 200.
        return endHeight > startHeight ? endHeight - startHeight : startHeight;
    }


    public void setStartHeight(int startHeight) {
        this.startHeight = startHeight;
    }

    public int getEndHeight() {
        return endHeight;
    }


    public int getStartHeight() {
        return startHeight;
    }

    public void setEndHeight(int endHeight) {
        this.endHeight = endHeight;
    }

    @Override
    public void setExpanded(boolean expanded) {
        if (expanded) {
            show();
        } else {
            hide();
        }
    }

    /**
     * Both show and hide restore wrap content, so after animating the view takes its natural
     * height.
     */
    public void show() {
        getView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        getView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getView().setVisibility(View.GONE);
    }

    @Override
    protected void applyProgress(float internalProgress) {
        final View view = getView();
        view.setVisibility(View.VISIBLE);
        // Start 0, end 200 and fraction 0.25 give a height of 50; requestLayout makes the changed
        // params take effect.
        final int height = (int) (getStartHeight() + getHeightDelta() * (internalProgress));
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
