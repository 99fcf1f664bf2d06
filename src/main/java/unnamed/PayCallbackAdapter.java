package unnamed;

import io.reactivex.ObservableEmitter;

/**
 * Wraps the payByChannel emitter; payChannel.pay receives it as its PayCallback.
 */
final class PayCallbackAdapter implements PayCallback {
    private final ObservableEmitter callback;

    PayCallbackAdapter(ObservableEmitter callback) {
        this.callback = callback;
    }
}
