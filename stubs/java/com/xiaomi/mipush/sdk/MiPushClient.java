/*
 * Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no package registry serves.
 * Only the members the app calls. It registers nothing remote and delivers nothing by itself:
 * a registration result or a message reaches the app when a test (or the phone's push service)
 * hands it to the app's PushMessageReceiver, see PushMessageReceiver.onReceive.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    /** The MIUI system push service; MIUI push is used only where it is installed. */
    static final String XMSF_PACKAGE = "com.xiaomi.xmsf";

    /**
     * Registers nothing. The register result arrives later as a MiPushCommandMessage with command
     * COMMAND_REGISTER.
     */
    public static void registerPush(Context context, String appID, String appToken) {
    }

    public static boolean shouldUseMIUIPush(Context context) {
        try {
            context.getPackageManager().getPackageInfo(XMSF_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
