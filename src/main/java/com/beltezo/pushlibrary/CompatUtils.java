/*
 * Detects whether the HMS API class can be loaded at runtime; a ClassNotFoundException means it is
 * absent and yields false.
 */
package com.beltezo.pushlibrary;

public final class CompatUtils {

    private CompatUtils() {
    }

    /**
     * is HuaWei HMS installed?
     *
     * @return install
     */
    public static boolean isInstallHuaWeiHms() {
        try {
            Class<?> temp = Class.forName("com.huawei.hms.api.HuaweiApiClient");
            if (temp != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {

        }
        return false;
    }
}
