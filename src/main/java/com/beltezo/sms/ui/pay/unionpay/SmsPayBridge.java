package com.beltezo.sms.ui.pay.unionpay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenritra.base.model.SsjOAuth;
import com.ixterio.pay.data.model.payment.PayResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.Logger;
import unnamed.LoginUtils;
import unnamed.PayBridge;
import unnamed.PaymentFlags;
import unnamed.PaymentOptions;
import unnamed.RetrofitNetworker;
import unnamed.UnionPayManager;

/**
 * This app's side of the pay module: its log, its look, and the client that tells the pay server
 * who the user is (the user centre's OAuth token, sent as Authorization). install() hands both to
 * UnionPayManager; the pay screens need them before they start.
 */
public class SmsPayBridge extends PayBridge {

    private final Context context;

    /** Back arrow at half opacity while pressed; the other looks stay the module's own. */
    private final PaymentFlags paymentFlags = new PaymentFlags();

    private final PaymentOptions logger = new PaymentOptions() {
        @Override
        public void printLog(String tag, String message) {
            Logger.info(tag, message);
        }

        @Override
        public void printException(String tag, Exception exc) {
            Logger.error(tag, exc);
        }
    };

    private SmsPayBridge(Context context) {
        this.context = context;
        paymentFlags.pressedAlpha = 0x80;
    }

    /** Sets the bridge and the networker once; later calls keep what is set. */
    public static synchronized void install(Context context) {
        UnionPayManager manager = UnionPayManager.getInstance();
        if (manager.payBridge == null) {
            manager.payBridge = new SmsPayBridge(context.getApplicationContext());
        }
        if (manager.retrofitNetworker == null) {
            manager.retrofitNetworker = new RetrofitNetworker(new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            SsjOAuth oAuth = LoginUtils.getOAuth();
                            if (LoginUtils.isOAuthValid(oAuth)) {
                                String type = TextUtils.isEmpty(oAuth.getTokenType()) ? "Bearer" : oAuth.getTokenType();
                                request = request.newBuilder()
                                        .header("Authorization", type + " " + oAuth.getAccessToken())
                                        .build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build());
        }
    }

    /** The app has no pay channel besides the QR pay of the module. */
    @Override
    public void startPay(Context context, View v, String partnerOrderNo, String orderInfo, String sign, PayCallback callback) {
        showMessage(context, "暂不支持该支付方式");
    }

    /** The pay screen closes once the user has seen the outcome. */
    @Override
    public void finishPay(PayResult.DataBean.TradeResultBean result, Activity activity) {
        trackEvent("pay", result.getTradeStatus() == 3 ? "付款成功" : "付款失败", result.getOrderNo());
        activity.finish();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showMessage(Context context, String message) {
        Toast.makeText(context != null ? context : this.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void trackEvent(String type, String name, String extra) {
        Logger.info("PayEvent", type + " " + name + (extra == null ? "" : " " + extra));
    }

    @Override
    public PaymentOptions getLogger() {
        return logger;
    }

    @Override
    public PaymentFlags getPaymentFlags() {
        return paymentFlags;
    }

    @Override
    public void startQuickPay(Context context, String members, String orderInfo, String signContent, String sign, PayCallback callback) {
        showMessage(context, "暂不支持该支付方式");
    }

    @Override
    public void startSignPay(Context context, String partnerOrderNo, String orderInfo, String signContent, String sign, PayCallback callback) {
        showMessage(context, "暂不支持该支付方式");
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean useSlowPolling() {
        return false;
    }
}
