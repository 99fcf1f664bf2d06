/*
 * Turns one PayResult callback into one item plus completion on an RxJava emitter, which is how
 * payByChannel's stream ends.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

import com.beltezo.sms.pay.result.PayResult;

final class PayCallbackAdapter implements PayCallback {
    private final ObservableEmitter callback;

    PayCallbackAdapter(ObservableEmitter callback) {
        this.callback = callback;
    }

    /** The payment's result is the emitter's one item. */
    @Override
    @SuppressWarnings("unchecked")
    public void onPayResult(PayResult result) {
        callback.onNext(result);
        callback.onComplete();
    }
}
