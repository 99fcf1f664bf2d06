/*
 * Stand-in for the Meizu (Flyme) push SDK (com.meizu.cloud.pushsdk), which no package registry
 * serves. Only the members the app calls. It registers nothing remote and delivers nothing by
 * itself: a push id or a message reaches the app when a test (or the phone) hands it to the
 * app's MzPushMessageReceiver.
 */
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {

    private int mLargIcon;
    private int mStatusbarIcon;

    public void setmLargIcon(int largIcon) {
        this.mLargIcon = largIcon;
    }

    public void setmStatusbarIcon(int statusbarIcon) {
        this.mStatusbarIcon = statusbarIcon;
    }
}
