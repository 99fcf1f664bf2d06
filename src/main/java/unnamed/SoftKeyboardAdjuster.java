/*
 * Resizes an activity's content view to the bottom edge of the window's visible frame whenever a
 * global layout changes that edge. This keeps content above the soft keyboard. The instance stays
 * reachable only through the layout listener it registers.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 软件盘弹出时, 调整contentView层
 *
 */
public final class SoftKeyboardAdjuster {
    /**
     * need to manually adjust contentView
     */
    private View contentView;
    private ViewGroup.LayoutParams contentLayoutParams;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int lastVisibleHeight;

    public static void adjustForKeyboard(Activity activity) {
        View systemContentView = activity.findViewById(android.R.id.content);
        new SoftKeyboardAdjuster(systemContentView);
    }

    private SoftKeyboardAdjuster(View contentView) {
        if (contentView != null) {
            this.contentView = contentView;
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adjustContentHeight();
                }
            });
            contentLayoutParams = this.contentView.getLayoutParams();
        }
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // Only a change triggers requestLayout, which stops the layout callback from looping; for
        // example, a bottom of 1920 drops to 1100 when the keyboard opens.
        if (visibleHeight != lastVisibleHeight) {
            contentLayoutParams.height = visibleHeight;
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The bottom coordinate of the visible area, not its height.
        return r.bottom;
    }
}
