package com.beltezo.collector.core.runtime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.beltezo.collector.utils.DeviceUtils;

import java.util.Locale;

/**
 * description：应用及设备信息，随访问（visit）事件上报
 * <p>
 * Read once when AutoLog attaches; only the network type is updated later. A value that cannot
 * be read (no permission, no such service) stays "".
 */
public class AppInfo {
    public static final String PLATFORM = "Android";

    public String channel = "";
    public String language = "";
    public String lat = "";
    public String lng = "";
    public String mac = "";
    public String manfacturer = "";
    public String model = "";
    public volatile String networkType = "";
    public String osVersion = "";
    public String platform = PLATFORM;
    public String productName = "";
    public String productVersion = "";
    public String resolution = "";
    public String androidId = "";
    public String imei = "";
    public String packageName = "";

    public void setNetworkType(String networkType) {
        this.networkType = networkType == null ? "" : networkType;
    }

    public static AppInfo create(Context context) {
        AppInfo info = new AppInfo();
        info.language = Locale.getDefault().getLanguage();
        info.manfacturer = safe(Build.MANUFACTURER);
        info.model = safe(Build.MODEL);
        info.osVersion = safe(Build.VERSION.RELEASE);
        if (context == null) {
            return info;
        }
        info.packageName = context.getPackageName();
        info.networkType = DeviceUtils.getNetType(context);
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            info.productName = safe(String.valueOf(context.getPackageManager().getApplicationLabel(applicationInfo)));
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.productVersion = safe(packageInfo.versionName);
        } catch (Exception ignore) {
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        try {
            info.androidId = safe(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Exception ignore) {
        }
        info.imei = readImei(context);
        info.mac = readMac(context);
        readLocation(context, info);
        return info;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? "" : safe(manager.getDeviceId());
        } catch (Exception e) {
            // SecurityException without READ_PHONE_STATE
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readMac(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = manager == null ? null : manager.getConnectionInfo();
            return wifiInfo == null ? "" : safe(wifiInfo.getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The last known position from any provider, e.g. lat "31.2304" and lng "121.4737".
     */
    @SuppressLint("MissingPermission")
    private static void readLocation(Context context, AppInfo info) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return;
            }
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    info.lat = String.valueOf(location.getLatitude());
                    info.lng = String.valueOf(location.getLongitude());
                    return;
                }
            }
        } catch (Exception e) {
            // SecurityException without a location permission
        }
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
