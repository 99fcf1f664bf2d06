package com.beltezo.collector.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.beltezo.collector.context.GlobalContext;

/**
 * Network state as seen from the collector's attached context.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Whether a network is connected. False before AutoLog is attached.
     */
    public static boolean isAvailable() {
        NetworkInfo info = DeviceUtils.getActiveNetworkInfo(GlobalContext.getInstance().getContext());
        return info != null && info.isConnected();
    }

    /**
     * Whether the connected network is Wi-Fi.
     */
    public static boolean isWifi() {
        NetworkInfo info = DeviceUtils.getActiveNetworkInfo(GlobalContext.getInstance().getContext());
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
