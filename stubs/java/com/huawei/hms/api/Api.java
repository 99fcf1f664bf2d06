/*
 * Stand-in for the Huawei HMS push SDK 2.x (com.huawei.hms), which no package registry serves.
 * Only the members the app calls. It connects to nothing and delivers nothing by itself: a token
 * or a message reaches the app when a test (or the phone) hands it to the app's PushReceiver.
 */
package com.huawei.hms.api;

/** An API that a HuaweiApiClient is built with, e.g. HuaweiPush.PUSH_API. */
public class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
