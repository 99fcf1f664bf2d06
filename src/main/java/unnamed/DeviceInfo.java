/*
 * Static helpers that read device, telephony, display, locale and network details through the
 * application context held by BaseApplication. Most telephony lookups catch SecurityException and
 * fall back to an empty string or a named constant instead of throwing. getUuid builds a device id
 * from a chain of fallbacks the first time it runs and saves it through AppPreferences, so later
 * calls return the stored value. getEncryptedUuid wraps that value with DefaultCrypt. getImei
 * normalises 14-digit results by appending a Luhn check digit.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.encrypt.DefaultCrypt;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 
 * 信息发现工具类<br/>
 * 
 * 
 */
public class DeviceInfo {
    /**
     * Returned by getMacAddress whenever no interface or hardware address can be read, so callers
     * cannot tell that case apart from a real address.
     */
    public static final String NOT_GET_IMEI = "02:00:00:00:00:02";
    /**
     * Returned by getCarrierName when no IMSI can be read, and by getOperatorNameFromCode when the
     * code matches no known carrier.
     */
    public static final String UNKNOWN = "unknow";
    /**
     * Separator used between the parts of a generated uuid.
     */
    public static final String UUID_SPLIT = "-";
    /**
     * Treated as "no real device id": getUuid throws away stored uuids containing it and never
     * uses it as the IMEI part, and isEmulator counts it as an emulator sign.
     */
    public static final String DEVICE_ID_DEFAULT = "000000000000000";

    /**
     * 返回手机当前毫秒值
     * 
     * @return
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取设备id
     * 
     * @return
     */
    public static String getDeviceId() {
        Context context = BaseApplication.getAppContext();
        String deviceId = "";
        TelephonyManager tm = null;

        // Returns "" only when the permission check throws; otherwise the telephony value is
        // passed through unchanged.
        try {
            tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            Logger.exception(e);
        }
        return deviceId;
    }

    /**
     * 优先获取imsi,imsi为空时取设备id
     * 
     * @return
     */
    public static String getImsiOrDeviceId() {
        Context context = BaseApplication.getAppContext();
        String imsi = "";
        // A SecurityException from the subscriber lookup yields "" at once, without trying the
        // device id.
        try {
            TelephonyManager tm = (TelephonyManager)context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            imsi = tm.getSubscriberId();
            if (TextUtils.isEmpty(imsi)) {
                // getDeviceId catches its own SecurityException, so the result here is either a
                // non-empty device id or "", never null.
                imsi = TextUtils.isEmpty(getDeviceId()) ? "" : getDeviceId();
            }
        } catch (SecurityException e) {
            imsi = "";
        }
        return imsi;
    }

    /**
     * 获取imsi
     * 
     * @return
     */
    public static String getSubscriberId() {
        Context context = BaseApplication.getAppContext();
        String imsi = "";
        TelephonyManager tm = null;
        try {
            tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = tm.getSubscriberId();
            // Turns a null subscriber id into "", so callers always get a non-null string.
            if (TextUtils.isEmpty(imsi)) {
                imsi = "";
            }
        } catch (SecurityException e) {
            imsi = "";
        }
        return imsi;

    }

    /**
     * 获取系统版本
     * 
     * @return
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机model
     * 
     * @return
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机品牌
     * 
     * @return
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取语种
     * 
     * @return
     */
    public static String getLanguage() {
        // Gives the language code of the current configuration locale, without country or variant.
        Locale locale = BaseApplication.getAppContext().getResources().getConfiguration().locale;
        return locale.getLanguage();
    }

    /**
     * 获取分辨率
     * 
     * @return
     */
    public static String getScreenResolution() {
        DisplayMetrics displayMetrics = BaseApplication.getAppContext().getResources()
                .getDisplayMetrics();
        int iWidthPixels = displayMetrics.widthPixels;
        int iHeightPixels = displayMetrics.heightPixels;

        // Height comes first, so a 1080-wide, 2340-high display gives "2340x1080"; getScreenSize
        // uses the opposite order and a '*' separator.
        return String.valueOf(iHeightPixels) + "x" + String.valueOf(iWidthPixels);
    }

    /**
     * 获取屏幕密度
     * 
     * @return
     */
    public static float getScreenDensity() {
        DisplayMetrics displayMetrics = BaseApplication.getAppContext().getResources()
                .getDisplayMetrics();
        return displayMetrics.density;
    }

    /**
     * 获取时区
     * 
     * @return
     */
    public static String getTimeZoneName() {
        TimeZone timeZone = TimeZone.getDefault();
        // Passing false asks for the standard-time short name, so the value does not change when
        // daylight saving is in effect.
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * 根据imsi获取手机运营商名称(URL编码)，取不到imsi时返回unknow
     * 
     * @return
     */
    public static String getCarrierName() {
        String carrierName = "";
        String iMSI = null;

        TelephonyManager mTelephonyManager = (TelephonyManager)BaseApplication.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The exception is swallowed, so missing permission leaves iMSI null and the method
        // returns UNKNOWN.
        try {
            // 获取手机SIM卡运营商代码
            iMSI = mTelephonyManager.getSubscriberId();

        } catch (SecurityException e) {
        }

        // Only a null IMSI gives UNKNOWN. An unrecognised prefix leaves carrierName as "", which
        // encodes to "".
        if (iMSI == null) {
            return UNKNOWN;
        }

        // Matching is by prefix on the full IMSI, so an IMSI starting "46001" becomes 中国联通 before
        // URL encoding.
        if (iMSI.startsWith("46000") || iMSI.startsWith("46002") || iMSI.startsWith("46007")) {
            // 中国移动
            carrierName = "中国移动";
        } else if (iMSI.startsWith("46001") || iMSI.startsWith("46006") || iMSI.startsWith("46020")) {
            // 中国联通
            carrierName = "中国联通";
        } else if (iMSI.startsWith("46003") || iMSI.startsWith("46011")) {
            // 中国电信
            carrierName = "中国电信";
        }

        try {
            // The known names are non-ASCII, so they come back percent-encoded in UTF-8. UNKNOWN is
            // returned above without encoding.
            carrierName = URLEncoder.encode("" + carrierName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.exception(e);
        }
        return carrierName;
    }

    /**
     * 获取产品名称
     * 
     * @return
     */
    public static String getProductName() {
        return AccountManager.getBaseProvider().getProductName();
    }

    /**
     * 获取厂商
     * 
     * @return
     */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 获得接口的平台标识
     * 
     * @return
     */
    public static String getAppPlatformName() {
        return "android-exampleapp";
    }

    /**
     * 获得手机平台的标识
     * 
     * @return
     */
    public static String getPlatform() {
        return "android";
    }

    /**
     * 获得加密过的UUID
     * 
     * @return
     */
    public static String getEncryptedUuid() {
        // 获得加密过的uuid
        String encryptedUuid = "";
        try {
            // Any failure in getUuid or in the encryption is logged, and an empty string is
            // returned.
            encryptedUuid = DefaultCrypt.encrypt(DeviceInfo.getUuid());
        } catch (Exception e) {
            Logger.error("MyMoneyCommonUtil", e);
        }
        return encryptedUuid;
    }

    /**
     * 获取设备uuid，未保存过时生成新的uuid并保存<br/>
     * UUIDFormat={类型}-{标识}-generate-{productName}<br/>
     * 
     * @return
     */
    public static String getUuid() {
        Context context = BaseApplication.getAppContext();
        TelephonyManager tm = (TelephonyManager)context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A stored uuid containing DEVICE_ID_DEFAULT is cleared here, so a new one is generated
        // and overwrites it.
        String uuid = AppPreferences.getDeviceUuid();
        if (StringUtils.isNotEmpty(uuid) && uuid.contains(DEVICE_ID_DEFAULT)) {
            uuid = "";
        }
        Logger.debug("MyMoneyCommonUtil", "get sync uuid " + uuid);
        try {
            // A stored uuid is returned here, so the save and the final log below run only when a
            // uuid is generated.
            if (!TextUtils.isEmpty(uuid)) {
                return uuid;
            }
            String imei = null;
            try {
                // The exception is caught here so that the android_id branch can still run.
                imei = tm.getDeviceId();
            } catch (SecurityException e) {
                Logger.exception(e);
            }
            String androidId = "";
            // The default device id is handled by the android_id branch below.
            if (!TextUtils.isEmpty(imei) && !StringUtils.isEqual(DEVICE_ID_DEFAULT, imei)) {
                androidId = "deviceId-" + imei;
            } else {
                //获取androidId
                androidId = Settings.Secure
                        .getString(context.getContentResolver(), "android_id");
                if (!TextUtils.isEmpty(androidId)) {
                    androidId = "androidId-" + androidId;
                } else {
                    // When android_id is also empty, the Wi-Fi MAC is tried next, and the current
                    // time is used as a last resort.
                    WifiManager wifiManager = (WifiManager)context
                            .getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String macAddress = wifiInfo.getMacAddress();
                    if (!TextUtils.isEmpty(macAddress)) {//get macAddress for deviceId
                        androidId = "macAddress-" + macAddress;
                    } else {//用当前时间生成CustomUuid
                        androidId = "customUuid-" + getCurrentTimeMillis();
                    }
                }
            }

            // For android_id "a1b2" and product name "P", the result is
            // "androidId-a1b2-generate-P". A time-based id is saved too, so it stays stable on
            // later calls.
            uuid = androidId + UUID_SPLIT + "generate" + UUID_SPLIT + getProductName();
            //保存生成的uuid
            AppPreferences.setDeviceUuid(uuid);
        } catch (SecurityException e) {
            // A SecurityException raised in this block gives "", and nothing is saved, so the next
            // call tries again.
            uuid = "";
        }
        Logger.debug("MyMoneyCommonUtil", "uuid is empty,genarate a new uuid for samplecard,uuid is "
                + uuid);
        return uuid;
    }

    /**
     * 获取手机imei号码
     * @param need 为true时通过getDeviceId获取，否则通过反射调用getImei(1)获取
     * @return
     */
    public static String getImei(boolean need) {
        String imei = "";
        TelephonyManager telephonyManager = (TelephonyManager)BaseApplication.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);

        // need=true reads getDeviceId; otherwise getImei is looked up by reflection on the runtime
        // class and called with argument 1.
        if (need) {
            try {
                imei = telephonyManager.getDeviceId();
            } catch (Exception e) {
                Logger.error("MyMoneyCommonUtil", e);
            }
        } else {
            Class clazz2 = telephonyManager.getClass();
            Method getIMEI;
            try {
                getIMEI = clazz2.getDeclaredMethod("getImei", int.class);
                // A null result makes toString throw; the generic catch handles it and leaves imei
                // as "".
                imei = getIMEI.invoke(telephonyManager, 1).toString();
            } catch (NoSuchMethodException e) {
                Logger.error("MyMoneyCommonUtil", e);
            } catch (IllegalAccessException e) {
                Logger.error("MyMoneyCommonUtil", e);
            } catch (InvocationTargetException e) {
                Logger.error("MyMoneyCommonUtil", e);
            } catch (Exception e) {
                Logger.error("MyMoneyCommonUtil", e);
            }
        }

        // Normalisation: empty stays empty, shorter than 14 becomes "", and 14 digits gain a check
        // digit to make 15. A 14-character value with non-digits, or anything longer than 14, is
        // returned as read.
        if (!TextUtils.isEmpty(imei)) {
            if (imei.length() == 14) {
                if (isNumeric(imei)) {
                    imei = appendLuhnCheckDigit(imei);
                }
            } else if (imei.length() < 14) {
                imei = "";
            }
        }

        return imei;
    }

    /**
     * Null or empty gives false; otherwise every character must pass Character.isDigit.
     */
    public static boolean isNumeric(String str) {
        if (isEmpty(str))
            return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    public static boolean isEmpty(String str) {
        return null == str || str.length() == 0;
    }

    /**
     * Needs an even-length string of digits, because each loop pass reads two characters; the only
     * caller passes 14 digits. For "12345678901234", the pairs add 5, 11, 8, 14, 9, 5, 11, for a
     * total of 63. 63 % 10 = 3, so the check digit is 7 and the result is "123456789012347".
     */
    private static String appendLuhnCheckDigit(String imeiNo) {
        int checkDigit = 0;
        char[] sb = imeiNo.toCharArray();
        for (int i = 0; i < sb.length;) {
            checkDigit += Integer.parseInt(String.valueOf(sb[i++]));
            int k = 2 * Integer.parseInt(String.valueOf(sb[i++]));
            // Digits in even positions are doubled, and a two-digit product is reduced by 9, so
            // 2*7=14 counts as 5.
            checkDigit += (k >= 10) ? (k - 9) : k;
        }
        checkDigit = checkDigit % 10;
        // A remainder of 0 gives check digit 0, not 10.
        checkDigit = (checkDigit != 0) ? (10 - checkDigit) : (0);
        return imeiNo + checkDigit;
    }

    /**
     * 获取eth1或wlan0网卡的MAC地址，取不到时返回默认值
     * @return
     */
    public static String getMacAddress() {
        StringBuffer macAddressBuffer = new StringBuffer();
        try {
            NetworkInterface networkInterface = NetworkInterface
                    .getByName("eth1");
            // eth1 is preferred; wlan0 is used only when eth1 does not exist.
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return NOT_GET_IMEI;
            }
            byte[] addr = networkInterface.getHardwareAddress();
            if (addr == null) {
                return NOT_GET_IMEI;
            }
            // Each byte becomes two uppercase hex digits followed by a colon, so bytes 0x0A and
            // 0x1B give "0A:1B:" before the trim below.
            for (byte b : addr) {
                macAddressBuffer.append(String.format("%02X:", b));
            }
            // An empty hardware-address array skips the trim and returns "", not NOT_GET_IMEI.
            if (macAddressBuffer.length() > 0) {
                macAddressBuffer.deleteCharAt(macAddressBuffer.length() - 1);
            }
        } catch (SocketException e) {
            Logger.exception(e);
            return NOT_GET_IMEI;
        }
        return macAddressBuffer.toString();
    }


    public static String getScreenSize() {
        DisplayMetrics displayMetrics = BaseApplication.getAppContext().getResources()
                .getDisplayMetrics();
        int iWidthPixels = displayMetrics.widthPixels;
        int iHeightPixels = displayMetrics.heightPixels;

        return iWidthPixels + "*" + iHeightPixels;
    }

    /**
     * 判断是否有摄像头
     * 
     * @return
     */
    public static boolean hasCamera() {
        return BaseApplication.getAppContext().getPackageManager()
                .hasSystemFeature("android.hardware.camera");
    }

    /**
     * 判断是否运行在模拟器上
     * 
     * @return
     */
    public static boolean isEmulator() {
        String imei = DeviceInfo.getDeviceId();
        // Counts as an emulator when the device id is null, empty or DEVICE_ID_DEFAULT, or when
        // the model name contains "sdk".
        if (imei == null || "".equals(imei) || DEVICE_ID_DEFAULT.equals(imei)
                || android.os.Build.MODEL.contains("sdk") || android.os.Build.MODEL.contains("google_sdk")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取Android Id
     * 
     * @return
     */
    public static String getAndroidId() {
        Context context = BaseApplication.getAppContext();
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (SecurityException e) {
            androidId = "";
            Logger.exception(e);
        }
        // Turns a null or empty android_id into "".
        return StringUtils.isEmpty(androidId) ? "" : androidId;
    }


    /**
     * 获取手机sim卡对应运营商名，cmcc转为中国移动
     * 
     * @return
     */
    public static String getSimOperatorName(Context context) {
        // Uses the context passed in rather than the application context. The "cmcc" match ignores
        // case, and other names are returned as the SIM reports them.
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = tm.getSimOperatorName();
        if (StringUtils.isNotEmpty(operatorName)) {
            if ("cmcc".equalsIgnoreCase(operatorName)) {
                operatorName = "中国移动";
            }
        } else {
            operatorName = "";
        }
        return operatorName;
    }

    /**
     * 通过IMSI代码获取运营商名称，无法识别时返回unknow
     * 
     * @return
     */
    public static String getOperatorNameFromCode(String operatorCode) {
        // Compares the whole code for equality, so passing a full IMSI returns UNKNOWN. The result
        // is not URL-encoded, unlike getCarrierName.
        String operatorName = UNKNOWN;

        if ("46000".equals(operatorCode) || "46002".equals(operatorCode)
                || "46007".equals(operatorCode)) {
            // 中国移动:46000,46002,46007
            operatorName = "中国移动";
        } else if ("46001".equals(operatorCode) || "46006".equals(operatorCode)) {
            // 中国联通:46001,46006
            operatorName = "中国联通";
        } else if ("46003".equals(operatorCode) || "46005".equals(operatorCode)
                || "46011".equals(operatorCode)) {
            // 中国电信:46003,46005,46011
            operatorName = "中国电信";
        }

        return operatorName;
    }

    /**
     * 返回当前CPU支持的ABI列表
     *
     * @return
     */
    public static String getSupportedAbis() {
        // Formatted by Arrays.toString, for example "[arm64-v8a, armeabi-v7a]".
        return Arrays.toString(Build.SUPPORTED_ABIS);
    }

    /**
     * 获取程序的包名
     *
     * @return
     */
    public static String getApplicationId() {
        return AccountManager.getBaseProvider().getApplicationId();
    }
}
