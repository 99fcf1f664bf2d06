/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.connect.auth), which no package registry
 * reached here serves. The token object a QQ authorization hands back; the app only passes it on.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
