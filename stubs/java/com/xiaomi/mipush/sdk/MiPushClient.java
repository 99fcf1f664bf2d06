/*
 * Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no package registry serves.
 * Only the members the app calls. It registers nothing remote: registerPush answers at once with
 * a registration id, sent to the app's PushMessageReceiver as the push service sends its result;
 * a message reaches the app when a test (or the phone's push service) hands it to that receiver,
 * see PushMessageReceiver.onReceive.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;

public abstract class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    /** The MIUI system push service; MIUI push is used only where it is installed. */
    static final String XMSF_PACKAGE = "com.xiaomi.xmsf";

    private static String sRegId;

    /**
     * The register result arrives as a MiPushCommandMessage with command COMMAND_REGISTER and the
     * registration id, which stays the same for the process.
     */
    public static synchronized void registerPush(Context context, String appID, String appToken) {
        if (sRegId == null) {
            sRegId = "mi" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        }
        MiPushCommandMessage result = new MiPushCommandMessage();
        result.setCommand(COMMAND_REGISTER);
        result.setCommandArguments(Collections.singletonList(sRegId));
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName()).putExtra(PushMessageReceiver.KEY_COMMAND, result));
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
