/*
 * Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which no package registry serves.
 * Only the members the app calls. There is no vendor identifier service here, so InitSdk answers
 * as the SDK does on a phone it does not support: the code 1008612 and no listener callback.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {

    /** The SDK's result code for a device without an identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
