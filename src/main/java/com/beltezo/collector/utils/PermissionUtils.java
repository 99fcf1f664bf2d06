package com.beltezo.collector.utils;

import android.content.pm.PackageManager;

import com.beltezo.collector.context.GlobalContext;

import android.support.v4.content.ContextCompat;

/**
 * Permission Check Util
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Check whether user has the permission.
     *
     * @param permission permission to check
     * @return permission is OK or not
     */
    public static boolean checkPermission(String permission) {
        // Only an exact PERMISSION_GRANTED result counts as held.
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                GlobalContext.getInstance().getContext(), permission);
    }

    /**
     * Check whether user has the permission.
     *
     * @param permissions one or more permission to check
     * @return permission is OK or not
     */
    public static boolean checkPermission(String... permissions) {
        // A null or empty list counts as granted. A call with one String argument resolves to the
        // single-argument overload, not this one.
        if (permissions == null || permissions.length == 0) {
            return true;
        }

        for (String permission : permissions) {
            // Only an explicit PERMISSION_DENIED fails the check; any other result passes.
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                    GlobalContext.getInstance().getContext(), permission)) {
                return false;
            }
        }
        return true;
    }
}
