/*
 * Captures bitmaps of an activity's decor view or of one element's area through the view drawing
 * cache. For an element, the whole root view is captured and the element's window rectangle is cut
 * out of it, clamped to the bitmap size.
 */
package com.beltezo.collector.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.beltezo.collector.utils.ViewUtils;

public final class SnapshotUtils {
    private SnapshotUtils() {

    }

    private static Bitmap createRootViewSnapshot(View rootView) {
        if (rootView == null) {
            return null;
        }
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap cache = rootView.getDrawingCache();
        // The cache is copied before destroyDrawingCache() frees it, so the returned bitmap stays
        // usable afterwards.
        Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
        rootView.destroyDrawingCache();
        return bitmap;
    }

    public static Bitmap createElementSnapshot(Activity activity, Element element) {
        if (activity == null || element == null) {
            return null;
        }

        View rootView = ViewUtils.getRootView(element.getView());
        Bitmap screenBitmap = createRootViewSnapshot(rootView);
        if (screenBitmap != null) {
            int height = screenBitmap.getHeight();
            int weight = screenBitmap.getWidth();

            Rect rect2 = element.getWindowRect();
            // Returns null when the element's top-left corner lies outside the captured bitmap.
            if (rect2.left >= 0 && rect2.left < weight && rect2.top >= 0 && rect2.top < height) {
                // Example: bitmap width 1080 and rect left 1000, right 1200 give min(80, 200) =
                // 80, so the crop stops at the right edge; height is clamped the same way.
                int tempWeight = weight - rect2.left;
                tempWeight = Math.min(tempWeight, rect2.right - rect2.left);
                int tempHeight = height - rect2.top;
                tempHeight = Math.min(tempHeight, rect2.bottom - rect2.top);
                Rect rect = rect2;
                if (rect != null) {
                    return Bitmap.createBitmap(screenBitmap, rect.left, rect.top, tempWeight, tempHeight);
                }
            }
            return null;
        }
        return null;
    }

    public static Bitmap createActivityViewSnapshot(Activity activity) {
        if (activity == null) {
            return null;
        }
        View rootView = activity.getWindow().getDecorView();
        return createRootViewSnapshot(rootView);
    }
}
