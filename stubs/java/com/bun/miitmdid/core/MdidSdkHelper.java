/*
 * Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which no package registry serves.
 * Only the members the app calls. There is no vendor identifier service here, so InitSdk answers
 * as the SDK does on a phone it does not support: the code 1008612 and no listener callback.
 * A test may hand in the identifier a supporting phone's service gives (setOaid); InitSdk then
 * answers 1008614 (result on its way) and calls the listener back from another thread.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;

public class MdidSdkHelper {

    /** The SDK's result code for a device without an identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    /** The SDK's result code when the identifiers follow in the listener. */
    public static final int INIT_INFO_RESULT_DELAY = 1008614;

    private static volatile String oaid;

    /** The identifier the device's service gives from now on; null makes the device unsupported again. */
    public static void setOaid(String id) {
        oaid = id;
    }

    public static int InitSdk(Context context, boolean isLogOn, final IIdentifierListener listener) {
        final String id = oaid;
        if (id == null) {
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        final IdSupplier supplier = new IdSupplier() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public String getOAID() {
                return id;
            }

            @Override
            public void shutDown() {
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.OnSupport(true, supplier);
            }
        }).start();
        return INIT_INFO_RESULT_DELAY;
    }
}
