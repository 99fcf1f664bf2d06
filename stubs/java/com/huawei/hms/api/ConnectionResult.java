/*
 * Stand-in for the Huawei HMS push SDK 2.x (com.huawei.hms), which no package registry serves.
 * Only the members the app calls. It connects to nothing and delivers nothing by itself: a token
 * or a message reaches the app when a test (or the phone) hands it to the app's PushReceiver.
 */
package com.huawei.hms.api;

public class ConnectionResult {

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
