package com.beltezo.collector.utils;

/**
 * Checks which optional libraries the host app ships.
 */
public final class CompatUtils {
    private static Boolean installRecyclerView;

    private CompatUtils() {
    }

    /**
     * Whether the support RecyclerView is on the class path. The answer is looked up once and
     * cached.
     */
    public static boolean isInstallRecyclerView() {
        if (installRecyclerView == null) {
            boolean installed;
            try {
                Class.forName(ViewUtils.CLASS_RECYCLER_VIEW_NAME);
                installed = true;
            } catch (Throwable e) {
                installed = false;
            }
            installRecyclerView = installed;
        }
        return installRecyclerView;
    }
}
