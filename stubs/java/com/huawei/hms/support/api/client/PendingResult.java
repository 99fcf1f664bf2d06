/*
 * Stand-in for the Huawei HMS push SDK 2.x (com.huawei.hms), which no package registry serves.
 * Only the members the app calls. It connects to nothing and delivers nothing by itself: a token
 * or a message reaches the app when a test (or the phone) hands it to the app's PushReceiver.
 */
package com.huawei.hms.support.api.client;

/** A result the HMS service answers later; nothing answers in this stand-in. */
public class PendingResult<R> {

    private ResultCallback<R> callback;

    public void setResultCallback(ResultCallback<R> callback) {
        this.callback = callback;
    }
}
