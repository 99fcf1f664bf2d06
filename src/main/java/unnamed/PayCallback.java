package unnamed;

import com.beltezo.sms.pay.result.PayResult;

/** Hears how a pay channel's payment of an order ended. */
public interface PayCallback {

    /** resultCode 0 paid; PayResult's CODE_ values otherwise. */
    void onPayResult(PayResult result);
}
