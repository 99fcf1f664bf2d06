package unnamed;

import android.graphics.Color;

/**
 * 色彩工具类
 *
 */
public class ColorUtil {

    /**
     * 根据比例获取两个颜色之间的显示颜色
     *
     * 注：该方法仅支持颜色为#AARRGGBB形式，若为#RRGGBB形式会出现颜色跳变异常
     *
     * @param color1 起始颜色
     * @param color2 结束颜色
     * @param minRate 比例最小值
     * @param maxRate 比例最大值
     * @param rate 当前比例
     */
    public static int interpolateColor(int color1, int color2, int minRate, int maxRate, int rate) {
        if (rate <= minRate) {
            return color1;
        }

        if (rate >= maxRate) {
            return color2;
        }

        int R1 = Color.red(color1);
        int G1 = Color.green(color1);
        int B1 = Color.blue(color1);
        int A1 = Color.alpha(color1);
        int R2 = Color.red(color2);
        int G2 = Color.green(color2);
        int B2 = Color.blue(color2);
        int A2 = Color.alpha(color2);
        // This is reached only when minRate < rate < maxRate, so the divisor is positive.
        // Example: with bounds 0 and 100 and rate 30, radio is 0.3, and red going from 0 to 200
        // gives 60.
        float radio = ((rate - minRate) * 1.0f) / (maxRate - minRate);
        int resultR = (int)((R2 - R1) * radio + R1);
        int resultG = (int)((G2 - G1) * radio + G1);
        int resultB = (int)((B2 - B1) * radio + B1);
        int resultA = (int)((A2 - A1) * radio + A1);
        // If any component falls outside 0 to 255, the start color is returned.
        if (isValidColorComponents(resultA, resultR, resultG, resultB)) {
            return Color.argb(resultA, resultR, resultG, resultB);
        } else {
            return color1;
        }
    }

    /**
     * 调整色彩的透明度
     */
    public static int adjustAlpha(int intColor, float alphaValue) {
        // An alpha factor outside [0, 1] returns the color unchanged.
        if (alphaValue > 1.0f || alphaValue < 0.0f) {
            return intColor;
        }

        int R = Color.red(intColor);
        int G = Color.green(intColor);
        int B = Color.blue(intColor);
        // Scales the existing alpha. For example, alpha 200 with a factor of 0.5 gives 100.
        int A = (int)(Color.alpha(intColor) * alphaValue);
        if (isValidColorComponents(A, R, G, B)) {
            return Color.argb(A, R, G, B);
        }

        return intColor;
    }

    /**
     * 转换为HTML色彩表达式
     */
    public static String toHexString(int intColorValue) {
	    // Alpha is dropped. For example, 0x80FF8800 becomes "#FF8800".
	    return String.format("#%06X", 0xFFFFFF & intColorValue);
	}

    /**
     * 判断色彩成分是否合法
     */
    public static boolean isValidColorComponents(int a, int r, int g, int b) {
        return (r >= 0 && r < 256) && (g >= 0 && g < 256)
                && (b >= 0 && b < 256) && (a >= 0 && a < 256);
    }
}
