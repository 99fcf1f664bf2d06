/*
 * Stand-in for the Meizu (Flyme) push SDK (com.meizu.cloud.pushsdk), which no package registry
 * serves. Only the members the app calls. It registers nothing remote and delivers nothing by
 * itself: a push id or a message reaches the app when a test (or the phone) hands it to the
 * app's MzPushMessageReceiver.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {

    private String pushId;

    public String getPushId() {
        return pushId;
    }
}
