/*
 * Static queries for device facts: screen layout and metrics, brand, model, OS version, locale,
 * time zone, proxy, network hardware address, telephony ids, Android ID and total RAM. Total RAM
 * comes from the first line of /proc/meminfo, parsed by getNumber and held in the static
 * sTotalMemorySize. getMemoryType reads that value through the lazy getTotalMemorySize, while
 * getTotalMemoryStandard overwrites it with a fresh read.
 */
package com.fenritra.cardniuborrowbase.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Proxy;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringUtils;

@Keep
public class CbSystemUtil {
    private static final long UNIT_GB = 1024L * 1024L * 1024L;
    private static final String TAG = "SystemUtil";
    /**
     * 内存大小类型，小于1G
     */
    private static final int MEMORY_LOW = 0;

    /**
     * 内存大小类型，1G至2G
     */
    private static final int MEMORY_MID = 1;

    /**
     * 内存大小类型，大于2G
     */
    private static final int MEMORY_HIGH = 2;

    /**
     * Cached byte count; 0 means it has not been read yet or the read failed.
     */
    private static long sTotalMemorySize = 0L;

    /**
     * 执行垃圾回收。
     */
    public static void gc() {
        System.gc();
        // Runs pending finalizers after the collection request.
        System.runFinalization();
    }

    /**
     * 是否平板
     */
    public static boolean isTablet(Context context) {
        // Screens in the LARGE or XLARGE size class count as tablets.
        if ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return true;
        } else {
            return false;
        }
    }

    public static int getMemoryType() {
        // Whole GB, truncated. 3.5 GB gives 3, which maps to MEMORY_HIGH. 1.9 GB gives 1, which
        // reaches the last branch and returns 1, the same value as MEMORY_MID.
        int totalMem = (int) (getTotalMemorySize() / UNIT_GB);
        // A failed memory read leaves 0 bytes, which yields MEMORY_LOW.
        totalMem = totalMem >= 2 ? MEMORY_HIGH : (totalMem > 1 && totalMem < 2
                ? MEMORY_MID : (totalMem < 1 ? MEMORY_LOW : 1));
        return totalMem;
    }

    /**
     * 获取格式化后的总内存大小
     */
    public static String getTotalMemoryStandard() {
        // Reads /proc/meminfo again on every call and replaces the cache; Formatter turns the
        // bytes into a localised string.
        sTotalMemorySize = getMemorySizeWithUnitByte();
        long memory = sTotalMemorySize;
        Context context = CbBaseApplication.getContext();
        return Formatter.formatFileSize(context, memory);
    }

    /**
     * 获取总内存(单位byte)
     */
    private static long getTotalMemorySize() {
        // Only a non-zero result is cached, so after a failed read the next call reads again.
        if (sTotalMemorySize == 0L) {
            sTotalMemorySize = getMemorySizeWithUnitByte();
        }
        return sTotalMemorySize;
    }

    private static long getMemorySizeWithUnitByte() {
        long totalBytes = 0L;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(fileReader, 8 * 1024);
            // The first line is expected to be MemTotal in kB. E.g. "MemTotal: 3809036 kB" gives
            // 3809036 * 1024 = 3900452864 bytes.
            String firstLine = bufferedReader.readLine();
            String total_mem_ram = getNumber(firstLine);
            // A match with commas or a fraction makes Integer.valueOf throw, and the catch leaves
            // totalBytes at 0.
            totalBytes = Integer.valueOf(total_mem_ram).intValue() * 1024L;
        } catch (Exception e) {
            CbDebugUtil.exception(TAG, e);
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException e) {
                CbDebugUtil.exception(TAG, e);
            }
        }
        return totalBytes;
    }

    private static String getNumber(String string) {
        // Matches the first number in the text: comma-grouped forms, an integer without leading
        // zeros, or a lone 0, each with an optional decimal part. No match yields "0".
        String REGEX = "((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?";
        StringBuffer patternText = new StringBuffer();
        patternText.append("(")
                .append(REGEX)
                .append(")");
        Pattern pat = Pattern.compile(patternText.toString());
        Matcher matcher = pat.matcher(string);
        if (matcher.find()) {
            string = matcher.group();
        } else {
            string = "0";
        }
        return string;
    }

    /**
     * 获取长*宽
     */
    public static String getResolution() {
        Context context = CbBaseApplication.getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        String w = width + "";
        String h = height + "";
        // Height comes first, e.g. "1920x1080" on a portrait phone.
        return h + "x" + w;
    }

    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getUserProxy() {
        String proxy = "";
        try {
            String hostname = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            if (!TextUtils.isEmpty(hostname)) {
                // A port of -1 means none is set, so only the host is returned, e.g. "host" or
                // "host:8080".
                proxy = hostname + (port != -1 ? (":" + port) : "");
            }
        } catch (Exception e) {
            CbDebugUtil.exception(e);
        }
        return TextUtils.isEmpty(proxy) ? "" : proxy;
    }

    /**
     * 返回本地语言
     */
    public static String getLocalLanguage() {
        Context context = CbBaseApplication.getContext();
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        return locale.getLanguage();
    }

    /**
     * 返回本地时区
     */
    public static String getTimeZone() {
        java.util.TimeZone tz = java.util.TimeZone.getDefault();
        // Short name of the default zone, without daylight saving.
        return tz.getDisplayName(false, java.util.TimeZone.SHORT);
    }

    /**
     * 返回当前手机分辨率的密度
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getMacAddress() {
        String macAddress = "";
        try {
            // eth1 is tried before wlan0. When neither exists, the hardware address is null or the
            // lookup fails, the fixed fallback string is returned.
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                macAddress = "02:00:00:00:00:02";
            } else {
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr == null) {
                    return "02:00:00:00:00:02";
                }
                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // Each byte becomes two uppercase hex digits and a colon, e.g. bytes 0x0A,
                    // 0x1B give "0A:1B:"; the trailing colon is removed below.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                macAddress = buf.toString();
            }
        } catch (SocketException e) {
            CbDebugUtil.exception(e);
            macAddress = "02:00:00:00:00:02";
        }
        return macAddress;
    }

    public static String getIMEI() {
        Context context = CbBaseApplication.getContext();
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String getIMSI() {
        String imsi = "";
        Context context = CbBaseApplication.getContext();
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        imsi = tm.getSubscriberId();
        // Falls back to the IMEI when there is no subscriber id, and to "" when that is empty too.
        if (TextUtils.isEmpty(imsi)) {
            imsi = TextUtils.isEmpty(getIMEI()) ? "" : getIMEI();
        }

        return imsi;
    }

    /**
     * 获取 android 系统版本 如 2.3.3
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取 androidid
     */
    public static String getAndroidId() {
        Context context = CbBaseApplication.getContext();
        String androidid = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtils.isEmpty(androidid)) {
            androidid = "";
        }

        return androidid;
    }
}
