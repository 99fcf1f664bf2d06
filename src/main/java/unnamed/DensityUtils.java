/*
 * Converts dp to pixels by scaling against the screen's shorter side. The display metrics are read
 * once from the first context passed and cached statically for all later calls.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 密度相关工具类
 * 提供dp值和px值之间的转换类
 *
 */
public class DensityUtils {
    private static volatile DisplayMetrics displayMetrics = null;

    public static int dpToPx(Context context, float dpValue) {
        // The values 0, -1 and -2 pass through unchanged as ints, with no scaling.
        if(dpValue == 0 || dpValue == -2 || dpValue == -1 || dpValue == -1) {
            return (int) dpValue;
        }

        float pxFloat = getScreenDensityScale(context) * dpValue;
        // Results at or below one pixel become 1. On a 720x1280 screen the scale is 720/320 =
        // 2.25, so 10 dp gives 22.5, which is cut to 22.
        return (pxFloat <= 1.0F) ? 1 : (int) pxFloat;
    }

    /**
     * 获取屏幕缩放比例
     * 以屏幕较短边的像素数除以320作为比例
     * dp值 * 缩放比例 = 像素值px
     * @param context 上下文
     * @return 返回缩放比例
     */
    private static float getScreenDensityScale(Context context) {
        initDisplayMetrics(context);
        int baseScreenWidth = 320;
        float widthPixels;
        if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
            widthPixels = displayMetrics.widthPixels;
        } else {
            widthPixels = displayMetrics.heightPixels;
        }
        return widthPixels / (float) baseScreenWidth;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private static void initDisplayMetrics(Context context) {
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

}
