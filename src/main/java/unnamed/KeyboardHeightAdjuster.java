/*
 * Resizes a view to the bottom edge of the window's visible area on every global layout. The view
 * shrinks when something such as the soft keyboard covers the bottom of the screen, and it grows
 * back afterwards.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardHeightAdjuster
{
    private View contentView;
    
    private int lastVisibleHeight;
    
    private ViewGroup.LayoutParams layoutParams;
    
    public static void attach(View paramView)
    {
        // The caller keeps no reference; the registered layout listener keeps the instance
        // reachable while the view tree holds it.
        new KeyboardHeightAdjuster(paramView);
    }
    
    private KeyboardHeightAdjuster(View view)
    {
        if (view != null) {
            contentView = view;
            contentView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        
                        public void onGlobalLayout()
                        {
                            updateHeight();
                        }
                    });
            layoutParams = contentView.getLayoutParams();
        }
    }
    
    private void updateHeight()
    {
        int height = getVisibleHeight();
        // Applying the height only on change stops requestLayout from causing endless relayouts.
        // Example: when the visible bottom moves from 1920 to 1120, the height is set to 1120
        // once, and the next layout finds no change.
        if (height != lastVisibleHeight) {
            layoutParams.height = height;
            contentView.requestLayout();
            lastVisibleHeight = height;
        }
    }
    
    private int getVisibleHeight()
    {
        Rect localRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(localRect);
        return localRect.bottom;
    }
    
}
