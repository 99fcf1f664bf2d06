/*
 * Converts dp values to pixels with a scale equal to the screen's shorter side divided by 320. The
 * display metrics are read from the first context passed in and cached in a static field.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 单位转换
 */
public class DensityUtil {

    private static DisplayMetrics displayMetrics;

    public static int dpToPx(Context context,float dpValue) {
        // Zero, -1 and -2 are returned unchanged without touching the display metrics.
        if (dpValue == 0f || dpValue == -2 || dpValue == -1 || dpValue == -1) {
            return (int) dpValue;
        } else {
            float density = getScale(context);
            int pxValue;
            float scale = dpValue * density;
            // A product of at most 1, including other negative inputs, becomes 1 pixel, and larger
            // products are truncated. On a 1080x1920 screen the scale is 3.375, so 10 dp gives 33
            // px and 0.2 dp gives 1 px.
            if (scale > 1.0f) {
                pxValue = (int) scale;
            } else {
                pxValue = 1;
            }
            return pxValue;
        }
    }

    /** 以屏幕短边相对320的比例作为缩放比例 */
    private static float getScale(Context context) {
        initDisplayMetrics(context);
        return ((float) (displayMetrics.widthPixels < displayMetrics.heightPixels ? displayMetrics.widthPixels
                : displayMetrics.heightPixels))
                / (float) 320;
    }

    private static void initDisplayMetrics(Context context) {
        // Once cached, later contexts are ignored.
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }
}
