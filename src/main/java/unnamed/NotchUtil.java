/*
 * Detects a screen notch and its height by ROM type, and sets the window's cutout layout mode from
 * the platform cutout API. hasNotch asks RomDetector for a ROM type and runs the matching probe
 * for types 1 to 4: reflection on a system class, a package-manager feature, or a system property.
 * Any other type gives false. getNotchHeight runs hasNotch first, so it returns 0 whenever
 * hasNotch is false. Each probe catches and logs its exceptions and falls back to false or zero.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public class NotchUtil {
    /**
     * 应用刘海屏设置
     */
    public static void applyNotchMode(Activity activity) {
        try {
            // getRootWindowInsets returns null until the decor view is attached. Calling this too
            // early therefore throws, and the exception is caught and logged, leaving the window
            // unchanged. DisplayCutout needs API 28.
            DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (cutout != null) {
                // 获取刘海高度
                int height = cutout.getSafeInsetTop();
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // 根据刘海高度设置对应的显示模式
                if (StatusBarUtils.getStatusBarHeight(activity) < height) {
                    // 不延伸到刘海区
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                } else {
                    // 默认模式
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                }
                activity.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 是否有刘海
     *
     * @param context application context
     * @return 是否有刘海
     */
    public static boolean hasNotch(Context context) {
        int romType = RomDetector.getRomType(context);
        switch (romType) {
            case 1: // MIUI
                return hasXiaomiNotch(context);
            case 2: // 华为
                return hasHuaweiNotch(context);
            case 3: // vivo
                return hasVivoNotch(context);
            case 4: // OPPO
                return hasOppoNotch(context);
            default:
                return false;
        }
    }

    public static int getNotchHeight(Context context) {
        int height = 0;
        int romType = RomDetector.getRomType(context);
        if (hasNotch(context)) {
            switch (romType) {
                case 1:
                    // 小米刘海高度同状态栏高度
                    height = StatusBarUtils.getStatusBarHeight(context);
                    break;
                case 2:
                    // 华为读取系统提供的刘海尺寸
                    height = getHuaweiNotchSize(context)[1];
                    break;
                case 3:
                    // vivo刘海27dp
                    height = StatusBarUtils.dip2px(context, 27.0F);
                    break;
                case 4:
                    // OPPO按80px处理
                    height = 80;
                    break;
            }
        }
        return height;
    }

    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // Loading the class throws on a ROM that lacks it. The exception is logged and false
            // is returned.
            ret = ReflectUtil.invokeNoArgMethod(HwNotchSizeUtil, "hasNotchInScreen", false);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return ret;
    }

    public static int[] getHuaweiNotchSize(Context context) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // If loading the class or making the call throws, ret is still the {0, 0} array
            // created above.
            ret = ReflectUtil.invokeNoArgMethod(HwNotchSizeUtil, "getNotchSize", ret);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return ret;
    }


    public static boolean hasOppoNotch(Context context) {
        boolean ret = false;
        try {
            PackageManager manager = context.getPackageManager();
            // A package-manager feature check that uses no reflection. It returns false when the
            // feature is absent.
            ret = manager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            Logger.logException(e);
        }
        return ret;
    }


    public static boolean hasVivoNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> FtFeature = cl.loadClass("android.util.FtFeature");
            Class<?>[] types = new Class[]{int.class};
            // The call's result is cast to Boolean and unboxed. A failure at any step leaves ret
            // false.
            ret = (Boolean) ReflectUtil.invokeStaticMethod(FtFeature, "isFeatureSupport", types, 0x00000020);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return ret;
    }

    public static boolean hasXiaomiNotch(Context context) {
        boolean result = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");
            Class<?>[] paramTypes = new Class[2];
            paramTypes[0] = String.class;
            paramTypes[1] = int.class;
            Object[] params = new Object[2];
            params[0] = "ro.miui.notch";
            params[1] = 0;
            // Reads the system property named in params[0] through SystemProperties.getInt with a
            // default of 0. A notch is reported only for the value 1, so a missing property gives
            // false.
            result = ((Integer) ReflectUtil.invokeStaticMethod(SystemProperties, "getInt", paramTypes, params)).intValue() == 1;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return result;
    }


}
