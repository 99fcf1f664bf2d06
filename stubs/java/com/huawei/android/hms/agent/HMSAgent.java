/*
 * Stand-in for the Huawei HMS Agent kit (com.huawei.android.hms.agent), which no package registry
 * reached here serves. Only the members the app calls. There is no HMS service to connect to, so
 * connect() answers at once with NO_HMS.
 */
package com.huawei.android.hms.agent;

import android.app.Activity;

public final class HMSAgent {

    /** The result connect() hands back: no HMS service on this device. */
    public static final int NO_HMS = -1005;

    public interface ConnectHandler {
        void onConnect(int result);
    }

    private HMSAgent() {
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) {
            handler.onConnect(NO_HMS);
        }
    }
}
