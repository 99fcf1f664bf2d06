/*
 * Stand-in for the Xiaomi MiPush SDK class of the same name (not served by any registry).
 * Only the members the app and PushMessageReceiver.onReceive use.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;
    /** 1 for a pass-through message, 0 for a notification message. */
    private int passThrough;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content='" + content + "', passThrough=" + passThrough + "}";
    }
}
