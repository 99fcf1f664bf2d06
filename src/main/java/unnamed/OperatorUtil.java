/*
 * Sorts the SIM's operator into codes 1 to 3 by its MCC+MNC prefix, but only while mobile data is
 * judged to be on. That judgement first calls the hidden getMobileDataEnabled method on
 * ConnectivityManager through reflection. If that throws, it falls back to whether the active
 * network is a mobile one.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 *  手机运营商工具类
 */
public class OperatorUtil {

    /**
     * 获取手机SIM卡运营商信息
     *
     * @param context
     * @return 1：移动运营商 2：联通运营商 3：电信运营商， 0：未知、未插卡或无数据流量
     */
    public static int getOperatorType(Context context) {
        // 仅在移动数据开启时判断运营商
        if (isMobileDataEnabled(context)) {
            String operatorCode = getSimOperatorCode(context);
            // getSimOperatorCode never returns null, so this check always passes. An empty code
            // matches no prefix and gives 0. Example: "46001" gives 2 and "46011" gives 3.
            if (operatorCode != null) {
                if (operatorCode.startsWith("46000")
                        || operatorCode.startsWith("46002")
                        || operatorCode.startsWith("46007")) {
                    return 1;
                } else if (operatorCode.startsWith("46001")
                        || operatorCode.startsWith("46006")) {
                    return 2;
                } else if (operatorCode.startsWith("46003")
                        || operatorCode.startsWith("46005")
                        || operatorCode.startsWith("46011")) {
                    return 3;
                }
            }
        }
        return 0;
    }

    /**
     * 获取SIM卡的MCC+MNC信息
     *
     * @param context
     * @return MCC+MNC编码，没数据返回""
     */
    public static String getSimOperatorCode(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorCode = telManager.getSimOperator();
        return (operatorCode == null ? "" : operatorCode);
    }

    private static boolean isMobileDataEnabled(Context context) {
        boolean isMobileDataEnable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            Class cmClass = Class.forName(cm.getClass().getName());
            // getDeclaredMethod finds only a method declared on the runtime class itself, not an
            // inherited one. If it fails, or if invoke fails, the fallback is used.
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            isMobileDataEnable = (Boolean) method.invoke(cm);
        } catch (Exception e) {
            // 反射失败时，以当前活动网络是否为移动网络判断
            isMobileDataEnable = isMobileNetworkActive(context);
        }
        return isMobileDataEnable;
    }

    private static boolean isMobileNetworkActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // True only for an available active network of mobile type. On Wi-Fi this is false even
        // when mobile data is switched on.
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

}
