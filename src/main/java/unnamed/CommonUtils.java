/*
 * Device and formatting helpers: a check of one build property read through reflection, the status
 * bar height, dip-to-pixel conversion, and number strings built with DecimalFormat.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

public class CommonUtils {
    public static boolean isEmui31() {
        String buildVersion = getEmuiVersion();
        return "EmotionUI_3.1".equals(buildVersion);
    }

    /**
     * Reads the property through the hidden android.os.SystemProperties.get via reflection; any
     * exception is logged and the initial result is returned.
     */
    private static String getEmuiVersion() {
        String result = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod(
                    "get", String.class);
            result = (String) get.invoke(c,
                    "ro.build.version.emui");
        } catch (ClassNotFoundException e) {
            PayLogger.logException("CommonUtil", e);
        } catch (NoSuchMethodException e) {
            PayLogger.logException("CommonUtil", e);
        } catch (IllegalAccessException e) {
            PayLogger.logException("CommonUtil", e);
        } catch (InvocationTargetException e) {
            PayLogger.logException("CommonUtil", e);
        } catch (Exception e) {
            PayLogger.logException("CommonUtil", e);
        }

        return result;
    }

    public static int getStatusBarHeight(Context context) {
        int statusHeight = 0;

        // getIdentifier returns 0 when the platform has no such dimen, which leaves the height at
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusHeight;
    }

    public static int dipToPx(Context context, float dip) {
        return applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dip);
    }

    public static int applyDimension(Context context, int dim, float value) {
        int dimen;
        // WRAP_CONTENT (-2), MATCH_PARENT (-1) and 0 pass through unconverted, so a size of
        // exactly -1 or -2 units is never scaled.
        if (value == ViewGroup.LayoutParams.WRAP_CONTENT
                || value == ViewGroup.LayoutParams.MATCH_PARENT
                || value == 0) {
            dimen = (int) value;
        } else {
            // Adding 0.5 before the int cast rounds positive results half up: 1.3 dip at density
            // 1.5 gives 1.95 + 0.5, which casts to 2.
            dimen = (int) (TypedValue.applyDimension(dim, value, context.getResources().getDisplayMetrics()) + 0.5f);
            // A nonzero value that rounds to 0 becomes 1 or -1, so a tiny size never vanishes: 0.2
            // dip at density 1.0 gives 0.7, which casts to 0 and then becomes 1.
            if (dimen == 0) {
                if (value == 0) {
                    dimen = 0;
                } else if (value > 0) {
                    dimen = 1;
                } else {
                    dimen = -1;
                }
            }
        }

        return dimen;
    }

    public static String formatMoney(double money) {
        // Produces at least one integer digit and exactly two decimals, with no grouping and
        // DecimalFormat's default HALF_EVEN rounding; 3.5 gives "3.50".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        return decimalFormat.format(money);
    }

    public static String formatInteger(double integer) {
        DecimalFormat decimalFormat = new DecimalFormat("######0");
        return decimalFormat.format(integer);
    }

    public static String formatTwoDigits(double digit) {
        // Pads to at least two digits: 5 gives "05", while 123 stays "123".
        DecimalFormat decimalFormat = new DecimalFormat("#00");
        return decimalFormat.format(digit);
    }

}
