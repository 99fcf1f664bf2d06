/*
 * Collects device and environment queries: device id, network type, screen size and app version.
 * getNetworkType reduces the connection to a small integer code, and getNetworkTypeName and
 * isNetworkAvailable both build on that code. Methods without a Context argument read the static
 * AbTestSdk.context, which must be set before they are called. Exceptions in the device-id,
 * network-type and version lookups are swallowed and replaced by a default value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class DeviceUtils {

    /**
     * 获得devicid
     */
    public static String getDeviceId(Context context) {
        // Stays empty when the telephony lookup throws, so callers get "" instead of an exception.
        String devicedid = "";
        try {
            TelephonyManager mTm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            devicedid = mTm.getDeviceId();
        } catch (Exception e) {
        }
        return devicedid;
    }

    /**
     * 获取当前网络类型字符串
     *
     * @return String  网络类型字符串
     */
    public static String getNetworkTypeName() {
        // Code 0 (no connection) and any unmapped code fall through to "Unknown".
        switch (getNetworkType(AbTestSdk.context)) {
            case 1:
                return "WIFI";
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            default:
                return "Unknown";
        }
    }

    /**
     * 获取当前网络类型
     *
     * @param context activity 上下文
     * @return int 网络类型 <li>0 为无网络链接</li><li>1 为Wi-Fi网络</li><li>2 为2G网络</li><li>3 为3G网络</li><li>4 为4G网络</li>
     */
    public static int getNetworkType(Context context) {
        // Returns 0 when there is no active network, for connection types other than Wi-Fi and
        // mobile, and whenever a lookup throws.
        int netType = 0;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo == null) {
                return netType;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                // The subtype decides the generation; the TelephonyManager is needed only for the
                // roaming checks below.
                int nSubType = networkInfo.getSubtype();
                TelephonyManager mTelephony = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                        && !mTelephony.isNetworkRoaming()) {
                    // LTE is reported as 4 only when not roaming. Roaming LTE matches none of the
                    // later tests and lands in the final branch as 2.
                    netType = 4;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                        && !mTelephony.isNetworkRoaming()) {
                    netType = 3;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                        || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                        || nSubType == TelephonyManager.NETWORK_TYPE_CDMA
                        && !mTelephony.isNetworkRoaming()) {
                    netType = 2;
                } else {
                    // Every mobile subtype not matched above is reported as 2.
                    netType = 2;
                }
            }
        } catch (Exception e) {
        }
        return netType;
    }

    /**
     * 当前网络是否可用
     *
     * @return 可用性
     */
    public static boolean isNetworkAvailable(Context context) {
        // True for Wi-Fi or mobile; false when no network is active or when the lookup failed,
        // since both give 0.
        return getNetworkType(context) != 0;
    }

    /**
     * 获取屏幕宽
     *
     * @return int 屏幕宽
     */
    public static int getScreenWidth() {
        // Pixel width of the default display metrics, read through the static AbTestSdk context,
        // as is the height below.
        return AbTestSdk.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高
     *
     * @return int 屏幕高
     */
    public static int getScreenHeight() {
        return AbTestSdk.context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取app版本号
     *
     * @return String app版本号
     */
    public static String getAppVersionName() {
        // Stays empty when the package lookup throws.
        String version = "";
        try {
            PackageInfo pi = AbTestSdk.context.getPackageManager().getPackageInfo(AbTestSdk.context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
        }
        return version;
    }
}
