package com.zenlanix.sharelib.core;

import android.app.Activity;
import android.content.Context;

import unnamed.PushConfig;

/**
 * The settings every share handler is made with: the application context and the keys the
 * platforms know the app by (WeChat app id, QQ app id, Weibo app key with its redirect page and
 * scope). The builder takes the keys from the app's PushConfig.
 */
public class ShareConfig {

    private final Context context;
    private final String weixinAppId;
    private final String qqAppId;
    private final String weiboAppKey;
    private final String weiboRedirectUrl;
    private final String weiboScope;

    private ShareConfig(Builder builder) {
        this.context = builder.context;
        this.weixinAppId = builder.weixinAppId;
        this.qqAppId = builder.qqAppId;
        this.weiboAppKey = builder.weiboAppKey;
        this.weiboRedirectUrl = builder.weiboRedirectUrl;
        this.weiboScope = builder.weiboScope;
    }

    public Context getContext() {
        return context;
    }

    public String getWeixinAppId() {
        return weixinAppId;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getWeiboAppKey() {
        return weiboAppKey;
    }

    public String getWeiboRedirectUrl() {
        return weiboRedirectUrl;
    }

    public String getWeiboScope() {
        return weiboScope;
    }

    public static class Builder {
        private final Context context;
        private String weixinAppId = PushConfig.appKey;
        private String qqAppId = PushConfig.qqAppId;
        private String weiboAppKey = PushConfig.senderId;
        private String weiboRedirectUrl = "https://api.weibo.com/oauth2/default.html";
        private String weiboScope = "all";

        public Builder(Activity activity) {
            this.context = activity.getApplicationContext();
        }

        public ShareConfig build() {
            return new ShareConfig(this);
        }
    }
}
