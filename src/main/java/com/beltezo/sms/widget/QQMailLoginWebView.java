/*
 * WebView that acts on messages posted to its own handler by their what code. A stop-loading
 * message halts page loading and passes the stored login parameter copy to the registered
 * Callback. The check-login and timeout messages call the login-status and customized-page hooks.
 * The login parameter is stored as a copy, and the account is kept from the last parameter whose
 * account was not empty.
 */
package com.beltezo.sms.widget;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.fenritra.base.model.billimport.MailLoginParam;
import com.fenritra.base.model.billimport.MailLoginResult;

import unnamed.MessageCallback;
import unnamed.StringUtils;
import unnamed.WeakMessageHandler;

/**
 * 用于自动登录QQ邮箱的WebView
 */
public class QQMailLoginWebView extends WebView implements MessageCallback {
    /** 登录完成的回调接口 */
    public interface Callback {
        /**
         * Receives the view's stored parameter copy, which is null if setLoginParam was last
         * called with null.
         */
        public void onLoginFinished(MailLoginParam loginParam);
    }

    /** 自定义协议 */
    private final String scheme = "fenritra://";
    /** 检测登录状态的函数名称 */
    private final String checkedLoginStatusCallback = "onCheckedLoginStatus";
    /** 定制化页面调用的函数名称 */
    private final String customizedPageCallback = "onCustomizedPage";

    /** 消息，停止加载页面 */
    private final int msgStopLoading = 100;
    /** 消息，检测登录状态 */
    private final int msgCheckLogin = 101;
    /** 消息，定制化页面 */
    private final int msgTimeoutCheck = 102;

    /** 超时时间，20秒超时 */
    private final int timeoutMillis = 20000;

    private MailLoginParam loginParam;

    /** 登录结果，包含登录错误码和错误信息 */
    private MailLoginResult loginResult = new MailLoginResult();

    private Callback callback;

    /**
     * Built with this view as its MessageCallback, so messages sent through it reach handleMessage
     * below.
     */
    private WeakMessageHandler handler = new WeakMessageHandler(this);

    /** 检测到的QQ账号 */
    private String account = "";

    public QQMailLoginWebView(Context context, AttributeSet attrs) {
        // Passes the theme's standard WebView style attribute as the default style, as the
        // framework WebView constructors do.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public QQMailLoginWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A null argument clears the stored param. Otherwise the stored value is a copy of it, not
     * the argument itself. account is overwritten only when the param's account is not empty;
     * otherwise the previous account is kept.
     */
    public void setLoginParam(MailLoginParam loginParam) {
        if (loginParam == null) {
            this.loginParam = null;
            return;
        }

        this.loginParam = loginParam.copy();

        if (StringUtils.isNotEmpty(this.loginParam.getAccount())) {
            this.account = this.loginParam.getAccount();
        }
    }

    public MailLoginParam getLoginParam() {
        return this.loginParam;
    }

    @Override
    public void handleMessage(Message msg) {
        // Each branch first removes any other queued messages with the same code, so several posts
        // of one code queued together are handled once.
        switch (msg.what) {
            case msgStopLoading:
                handler.removeMessages(msgStopLoading);
                stopLoading();
                if (callback != null) {
                    // Reports the stored copy, not the object the caller passed to setLoginParam.
                    callback.onLoginFinished(loginParam);
                }
                break;
            case msgCheckLogin:
                handler.removeMessages(msgCheckLogin);
                onLoginStatusChecked();
                break;
            case msgTimeoutCheck:
                handler.removeMessages(msgTimeoutCheck);
                // The timeout message leads to the customized-page hook, not a separate timeout
                // handler.
                onCustomizedPage();
                break;
        }
    }

    /**
     * 登录状态回调函数
     */
    private void onLoginStatusChecked() {
    }

    /**
     * 定制化页面回调函数
     */
    public void onCustomizedPage() {
    }
}
