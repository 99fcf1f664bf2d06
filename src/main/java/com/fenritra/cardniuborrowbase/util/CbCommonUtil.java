/*
 * Static helpers that report app and device identity to the rest of the SDK, each resolved through
 * the application context from CbBaseApplication. The package name from getApplicationId drives
 * the classification checks (isFenritraApp, isMyMoneyApp, isTestDemoApp), and those checks in turn
 * pick the product name and the display name. getUdidForSync builds a device identifier from a
 * chain of fallbacks and stores it with CbPreferencesUtils, so later calls return the stored value
 * while it is non-empty. getImei reads the device IMEI and, for 14-digit values, appends a Luhn
 * check digit computed by getImei15.
 */
package com.fenritra.cardniuborrowbase.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;
import com.fenritra.cardniuborrowbase.application.CbConfig;
import com.fenritra.cardniuborrowbase.preference.CbPreferencesUtils;
import com.fenritra.encrypt.DefaultCrypt;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import unnamed.R;

@Keep
public class CbCommonUtil {
    /**
     * 获取CardNiuBorrow SDK的版本号。
     *
     * @return FenriTraBorrow SDK版本号字符串
     */
    public static String getSdkVersion() {
        return "2.0.7.10-SNAPSHOT";
    }

    /**
     * 获取用户设置的合作商
     */
    public static String getPartner() {
        return CbConfig.getPartner();
    }

    /**
     * Returns the stored id when one exists. Otherwise it tries the device id, then the Android
     * ID, then the Wi-Fi MAC address, then the current time. The chosen value is prefixed with its
     * source, e.g. "androidId-<value>", and saved so the same id is reused.
     */
    public static String getUdidForSync() {
        String udid;
        Context context = CbBaseApplication.getContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        udid = CbPreferencesUtils.getDeviceUuid();
        if (TextUtils.isEmpty(udid)) {
            try {
                //方案1：deviceId
                try {
                    udid = tm.getDeviceId();
                } catch (SecurityException e) {
                    CbDebugUtil.exception(e);
                }
                if (!TextUtils.isEmpty(udid)) {
                    udid = "deviceId-" + udid;
                } else {
                    //方案2：android id
                    udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (!TextUtils.isEmpty(udid)) {
                        udid = "androidId-" + udid;
                    } else {
                        //方案3：macAddress
                        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                        WifiInfo info = wifi.getConnectionInfo();
                        udid = info.getMacAddress();
                        if (!TextUtils.isEmpty(udid)) {
                            udid = "macAddress-" + udid;
                        } else {
                            //方案4：自定义的UUID
                            udid = "customUuid-" + getCurrentTimeInMills();
                        }
                    }
                }
                // The host-app suffix goes after the source prefix and value, e.g.
                // "deviceId-<id>-generate-fenritra".
                if (isFenritraApp()) {
                    //从卡牛应用生成的用户ID
                    udid += "-generate-fenritra";
                }
                // Storing here makes later calls skip the whole chain. A SecurityException in the
                // chain skips this line and returns "" without storing, so the next call tries
                // again.
                CbPreferencesUtils.setDeviceUuid(udid);
            } catch (SecurityException ex) {
                CbDebugUtil.exception(ex);
                udid = "";
            }
        }
        return udid;
    }

    /**
     * 获取卡牛系列产品的名称。
     *
     * @return 卡牛系列产品的名称
     */
    public static String getProductName() {
        String productName;
        // The demo and Fenritra hosts report the same name; any other unrecognised host reports
        // its own package name.
        if (isFenritraApp() || isTestDemoApp()) {
            productName = "fenritra";
        } else if (isMyMoneyApp()) {
            productName = "mymoney";
        } else {
            productName = getApplicationId();
        }
        return productName;
    }

    public static String getProductNameWithPlatform() {
        // Joins the platform and product with a dash, e.g. "android-fenritra", or "android-"
        // followed by the package name for other hosts.
        return getProductPlatform() + "-" + getProductName();
    }

    /**
     * 获取当前时间的毫秒数。
     *
     * @return 当前时间的毫秒数。Returns the current time in milliseconds.
     */
    public static long getCurrentTimeInMills() {
        return System.currentTimeMillis();
    }

    /**
     * If DefaultCrypt.encrypt throws, the input is returned unchanged, so the result may be the plain
     * udid.
     */
    public static String generateUid(String udid) {
        try {
            udid = DefaultCrypt.encrypt(udid);
        } catch (Exception e) {
            CbDebugUtil.exception(e);
        }
        return udid;
    }

    /**
     * 是否为卡牛系列应用。
     *
     * @return 如果是卡牛系列应用，那么返回true；否则返回false。
     */
    public static boolean isFenritraApp() {
        String packageName = getApplicationId();
        // This is a prefix match, so any package starting with "com.beltezo.sms" counts, including
        // suffixed variants.
        if (!TextUtils.isEmpty(packageName) && packageName.startsWith("com.beltezo.sms")) {
            return true;
        }
        return false;
    }

    /**
     * 是否为包名以com.mymoney开头的非卡牛应用。
     *
     * @return 如果是，那么返回true；否则返回false。
     */
    public static boolean isMyMoneyApp() {
        // "com.beltezo" also matches packages that isFenritraApp accepts, so those are excluded
        // first to keep the two checks exclusive.
        if (!isFenritraApp()) {
            String packageName = getApplicationId();
            return !TextUtils.isEmpty(packageName) && packageName.startsWith("com.beltezo");
        }
        return false;
    }

    /**
     * 是否为测试demo应用。
     *
     * @return 如果是测试demo应用，那么返回true；否则返回false。
     */
    public static boolean isTestDemoApp() {
        String packageName = "com.fenritra.cardniuborrowdemo";
        // True when the current package name is a suffix of the fixed demo package name, which
        // includes an exact match.
        return packageName.endsWith(getApplicationId());
    }

    /**
     * 获取版本名称。
     *
     * @return 版本名称字符串
     */
    public static String getVersionName() {
        PackageInfo pi = getPackageInfo();
        // getPackageInfo returns null after a failed lookup, so the name falls back to "0" here
        // and the code falls back to 0 below.
        return pi != null ? pi.versionName : "0";
    }

    /**
     * 获取版本号。
     *
     * @return 当前版本号
     */
    public static int getVersionCode() {
        PackageInfo pi = getPackageInfo();
        return pi != null ? pi.versionCode : 0;
    }

    /**
     * 获取当前应用的applicationId。
     *
     * @return 当前应用的applicationId
     */
    public static String getApplicationId() {
        Context context = CbBaseApplication.getContext();
        return context.getPackageName();
    }

    /**
     * 获取应用名称。
     *
     * @return 应用名称
     */
    public static String getApplicationName() {
        // This default survives only when the label lookup throws NameNotFoundException.
        String appName = "unknown";
        if (isFenritraApp()) {
            appName = CbBaseApplication.getString(R.string.app_name_fenritra);
        } else if (isMyMoneyApp()) {
            appName = CbBaseApplication.getString(R.string.app_name_mymoney);
        } else {
            Context context = CbBaseApplication.getContext();
            PackageManager packageManager = context.getPackageManager();
            try {
                appName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(getApplicationId(), 0));
            } catch (PackageManager.NameNotFoundException e) {
                CbDebugUtil.exception(e);
            }
        }
        return appName;
    }

    private static PackageInfo getPackageInfo() {
        PackageInfo result = null;
        Context context = CbBaseApplication.getContext();
        PackageManager pm = context.getPackageManager();
        try {
            result = pm.getPackageInfo(getApplicationId(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            CbDebugUtil.exception(e);
        }
        return result;
    }

    public static String getProductPlatform() {
        return "android";
    }

    /**
     * 获取cacheDir
     */
    public static String getCacheDir() {
        String cacheDir;
        Context context = CbBaseApplication.getContext();
        // Uses the external cache when external storage is mounted or is built in (not removable);
        // otherwise it uses the internal cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cacheDir = getExternalCacheDir(context);
        } else {
            cacheDir = context.getCacheDir().getPath();
        }
        return cacheDir;
    }

    /**
     * 获取外部storage中的缓存目录
     *
     * @return 外部storage中的缓存目录地址
     */
    private static String getExternalCacheDir(Context context) {
        StringBuilder sb = new StringBuilder();
        File extCacheDir = context.getExternalCacheDir();
        if (extCacheDir != null) {
            sb.append(extCacheDir.getAbsolutePath());
        } else {
            // Builds the per-app external cache path by hand when getExternalCacheDir returns
            // null; unlike the other branch, this path ends with a slash.
            sb.append(Environment.getExternalStorageDirectory().getPath()).append("/Android/data/").append(context.getPackageName()).append("/cache/");
        }
        return sb.toString();
    }

    /**
     * useSdkApi chooses between TelephonyManager.getDeviceId and a reflective call to getImei(int)
     * with PHONE_TYPE_GSM as its argument; any failure yields "". The result is then normalised: a
     * 14-digit value gets its check digit, anything shorter than 14 becomes "", and longer values
     * are returned unchanged.
     */
    public static String getImei(boolean useSdkApi) {
        String imei = null;
        TelephonyManager telephonyManager = (TelephonyManager) CbBaseApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (useSdkApi) {
            try {
                imei = telephonyManager.getDeviceId();
            } catch (Exception e) {
                CbDebugUtil.exception(e);
                imei = "";
            }
        } else {
            // 反射方式
            Class<?> telephonyTmanagerClass = telephonyManager.getClass();
            try {
                // A null return makes toString throw, and the last catch turns that into "".
                imei = telephonyTmanagerClass.getDeclaredMethod("getImei", int.class).invoke(telephonyManager,
                        TelephonyManager.PHONE_TYPE_GSM).toString();
            } catch (NoSuchMethodException e) {
                CbDebugUtil.exception(e);
                imei = "";
            } catch (IllegalAccessException e) {
                CbDebugUtil.exception(e);
                imei = "";
            } catch (InvocationTargetException e) {
                CbDebugUtil.exception(e);
                imei = "";
            } catch (Exception e) {
                CbDebugUtil.exception(e);
                imei = "";
            }
        }
        if (!TextUtils.isEmpty(imei)) {
            if (imei.length() == 14) {
                if (isDigits(imei)) {
                    imei = getImei15(imei);
                }
            } else if (imei.length() < 14) {
                imei = "";
            }
        }
        return imei;
    }

    /**
     * Returns false for null or "". Character.isDigit also accepts non-ASCII digits.
     */
    public static boolean isDigits(String string) {
        if (isEmpty(string)) {
            return false;
        }
        for (int i = 0; i < string.length(); i++) {
            if (!Character.isDigit(string.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * 获取imei校验码 | 转化iemi15
     */
    private static String getImei15(String imei) {
        // 偶数位之和
        int even = 0;
        // 奇数位之和
        int odd = 0;
        char[] chars = imei.toCharArray();

        // Luhn check digit: digits at index 0, 2, … are added as they are, and digits at index 1,
        // 3, … are doubled, with 9 subtracted when the result is 10 or more. For 49015420323751
        // the plain digits sum to 22 and the doubled ones to 30, a total of 52, so mod is 2 and
        // the check digit is 8, giving 490154203237518. The loop reads chars[i + 1], so the input
        // length must be even; getImei only passes 14 digits.
        for (int i = 0; i < chars.length; i += 2) {
            odd += Integer.parseInt(String.valueOf(chars[i]));
            //偶数位*2
            int evenTemp = Integer.parseInt(String.valueOf(chars[i + 1])) * 2;
            if (evenTemp >= 10) {
                evenTemp -= 9;
            }
            even += evenTemp;
        }
        int mod = (even + odd) % 10;
        // 校验码
        int checkCode = 0;
        if (mod != 0) {
            // When the sum is already a multiple of 10, the check digit stays 0.
            checkCode = 10 - mod;
        }
        imei += checkCode;
        return imei;
    }
}
