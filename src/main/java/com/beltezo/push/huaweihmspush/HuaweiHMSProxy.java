/*
 * Wraps one lazily built HuaweiApiClient with the push API and drives its connection. connect does
 * nothing while the client is connecting or connected. getToken connects and then requests a
 * token. On connection, both message kinds are enabled on a background thread and the token is
 * requested again. Suspensions and failures the user cannot resolve both retry the connection
 * while the shared tryCounter, which nothing resets, reads 3 or less. After that, failures report
 * a registration error to PushActionNotifier.
 */
package com.beltezo.push.huaweihmspush;

import android.app.Activity;
import android.app.Application;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 华为HMS代理
 */
public final class HuaweiHMSProxy implements HuaweiApiClient.ConnectionCallbacks, HuaweiApiClient.OnConnectionFailedListener {
    /**
     * Application context used to build the client and to report the final registration error.
     */
    private final Application context;
    private HuaweiApiClient client;
    /**
     * Retry count shared by onConnectionSuspended and onConnectionFailed.
     */
    private final AtomicInteger tryCounter = new AtomicInteger();
    public HuaweiHMSProxy(Application context) {
        this.context = context;
    }
    /**
     * Built once, with this object as both the failure and connection listener, so the callbacks
     * below handle this client's connection changes.
     */
    private HuaweiApiClient getClient() {
        if (client == null) {
            client = new HuaweiApiClient.Builder(context).addApi(HuaweiPush.PUSH_API)
                    .addOnConnectionFailedListener(this).addConnectionCallbacks(this).build();
        }
        return client;
    }

    void connect() {
        connect(null);
    }

    void connect(Activity topActivity) {
        HuaweiApiClient client = getClient();
        if (client != null) {
            // getToken and onConnected both call connect again. This guard keeps those calls from
            // restarting a connection that is in progress or already made.
            if (client.isConnecting() || client.isConnected()) {
                Message.i().a("Name",HuaweiHMSClient.NAME).a("hua wei Hms has connected").b();
                return;
            }
            Activity top = null;
            // Exceptions from getTopActivity are ignored and leave top null.
            try {
                top = client.getTopActivity();
            } catch (Exception e) {
            }
            // A caller's activity wins over the client's top activity. onRegister may pass one,
            // while getToken and the retries pass null and use getTopActivity.
            client.connect(topActivity == null ? top : topActivity);
        } else {
            Message.e().a(new RuntimeException("connect fail, HuaweiApiClient is null")).a("Name",HuaweiHMSClient.NAME).b();
        }
    }

    void getToken() {
        connect();
        // The token is requested right after connect starts, without waiting for onConnected;
        // onConnected requests it again once connected.
        HuaweiPush.HuaweiPushApi.getToken(getClient()).setResultCallback(new ResultCallback<TokenResult>() {
            @Override
            public void onResult(TokenResult tokenResult) {
                // The nested ternaries map a null result or a null getTokenRes() to status -1 and
                // an empty token.
                int status = tokenResult == null ? -1 : tokenResult.getTokenRes() == null ? -1 : tokenResult.getTokenRes().getRetCode();
                String token = tokenResult == null ? "" : tokenResult.getTokenRes() == null ? "" : tokenResult.getTokenRes().getToken();
                Message.i().a("huawei HMS push result callback").a("Token", token).a("Code", status).b();
            }
        });
    }


    @Override
    public void onConnected() {
        Message.i().a("huawei HMS module connected").b();
        // Both enable calls run on a new thread rather than on the thread that delivers
        // onConnected.
        new Thread() {
            @Override
            public void run() {
                super.run();
                HuaweiPush.HuaweiPushApi.enableReceiveNormalMsg(client, true);
                HuaweiPush.HuaweiPushApi.enableReceiveNotifyMsg(client, true);
            }
        }.start();
        getToken();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Message.e().a(new RuntimeException("huawei HMS module connect suspended")).a("Cause", cause)
                .a("Connected", getClient().isConnected())
                .a("Connecting", getClient().isConnecting())
                .b();
        // getAndIncrement returns the old count, so reads of 0 through 3 retry. This gives at most
        // four retries from suspensions and failures together.
        int times = tryCounter.getAndIncrement();
        if (times <= 3) {
            connect();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        int errorCode = connectionResult.getErrorCode();
        final HuaweiApiAvailability availability = HuaweiApiAvailability.getInstance();
        // User-resolvable errors only go to the Message.e() chain: no retry, no counter change and
        // no error report.
        if (availability.isUserResolvableError(errorCode)) {
            Message.e()
                    .a(new RuntimeException("huawei failed to connect HMS module due to user operation error"))
                    .a("ErrorCode", errorCode)
                    .b();
        } else {
            String errorString = "";
            // Known error codes get a readable message for the chain below; unlisted codes fall to
            // the generic default text.
            switch (errorCode) {
                case 1:
                    errorString = "在设备上没有发现华为移动服务";
                    break;
                case 2:
                    errorString = "已经安装的华为移动服务过时了";
                    break;
                case 3:
                    errorString = "此设备上的华为移动服务已经不可用";
                    break;
                case 4:
                    errorString = "Unused, sign in required";
                    break;
                case 5:
                    errorString = "Unused, invalid account";
                    break;
                case 6:
                    errorString = "需要用户操作解决";
                    break;
                case 7:
                    errorString = "Unused, network error";
                    break;
                case 8:
                    errorString = "发生了内部错误，重试应该能解决问题";
                    break;
                case 9:
                    errorString = "设备上安装的华为移动服务不是真实的";
                    break;
                case 10:
                    errorString = "应用配置错误。该错误为不可恢复,将被视为致命。开发者应该看看日志后这个决定更有效的信息";
                    break;
                case 11:
                    errorString = "应用未授权给用户。该错误为不可恢复,将被视为致命";
                    break;
                case 13:
                    errorString = "连接被取消";
                    break;
                case 14:
                    errorString = "The timeout was exceeded while waiting for the connection to complete";
                    break;
                case 19:
                    errorString = "Unused, service missing permission";
                    break;
                case 21:
                    errorString = "设备因太老而不能被支持";
                    break;
                case 1000:
                    errorString = "尝试去连接的API组件之一不可用";
                    break;
                default:
                    errorString = "未知异常";
                    break;
            }
            Message.e()
                    .a(new RuntimeException("huawei failed to connect HMS module"))
                    .a("ErrorCode", errorCode)
                    .a("Message", errorString)
                    .b();
            // Shares the count with onConnectionSuspended. After two suspensions the counter reads
            // 2, so failures that read 2 and 3 retry, and the next one reports the registration
            // error.
            int times = tryCounter.getAndIncrement();
            if (times <= 3) {
                connect();
            } else {
                PushActionNotifier.onRegisterError(context, HuaweiHMSClient.NAME, "huawei failed to connect HMS module");
            }

        }
    }
}
