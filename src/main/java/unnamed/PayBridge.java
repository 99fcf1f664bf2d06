/*
 * Host-side hooks the payment code calls into: starting standard, quick and signed payments with a
 * callback, finishing with a trade result, showing messages, tracking events, and supplying a
 * PaymentOptions, PaymentFlags and readiness answers. Every member is abstract except isInstalled,
 * so a host must implement all the rest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ixterio.pay.data.model.payment.PayResult;

public abstract class PayBridge {

    public abstract void startPay(Context context,
                                  View v,
                                  String partnerOrderNo,
                                  String orderInfo,
                                  String sign,
                                  PayCallback callback);

    public abstract void finishPay(PayResult.DataBean.TradeResultBean result, Activity activity);

    public abstract boolean isReady();

    public abstract void showMessage(Context context, String message);

    public abstract void trackEvent(String type, String name, String extra);

    public abstract PaymentOptions getLogger();

    public abstract PaymentFlags getPaymentFlags();

    /**
     * Defaults to false for hosts that don't override it.
     */
    public boolean isInstalled() {
        return false;
    }

    /**
     * Takes members and a separate signContent next to the sign, unlike startPay.
     */
    public abstract void startQuickPay(Context context,
                                       String members,
                                       String orderInfo,
                                       String signContent,
                                       String sign,
                                       PayCallback callback);

    public abstract void startSignPay(Context context,
                                      String partnerOrderNo,
                                      String orderInfo,
                                      String signContent,
                                      String sign,
                                      PayCallback callback);

    /**
     * Declares no methods, so it only marks the object passed to the start methods.
     */
    public interface PayCallback {
    }

    public abstract boolean isSupported();

    /**
     * True when the host wants the pay result asked for every 2 s rather than every second.
     */
    public abstract boolean useSlowPolling();
}
