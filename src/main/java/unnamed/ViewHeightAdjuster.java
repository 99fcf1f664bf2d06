/*
 * Keeps a view's height equal to the bottom of the window's visible frame, tracking it on every
 * global layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class ViewHeightAdjuster {

    private int lastHeight;
    private View view;
    private ViewGroup.LayoutParams layoutParams;

    public static void attach(View v) {
        // The instance is kept alive only by the layout listener it registers.
        new ViewHeightAdjuster(v);
    }

    private ViewHeightAdjuster(View v) {
        if (v != null) {
            view = v;
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    updateHeight();
                }
            });
            layoutParams = view.getLayoutParams();
        }
    }

    private void updateHeight() {
        int visibleHeight = getVisibleHeight();
        // Changing the height triggers another layout pass, so resizing only on change stops the
        // loop; e.g. a bottom of 1920 and then 1100 resizes once, to 1100.
        if (visibleHeight != lastHeight) {
            layoutParams.height = visibleHeight;
            view.requestLayout();
            lastHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
