/*
 * Process-wide event bus: a lazily created singleton keeps a list of IntentCallback listeners and
 * hands each dispatched Intent and event name to every listener in registration order. The notify
 * methods build an Intent and dispatch it under a fixed event name.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件分发器
 */
public class PayEventDispatcher {

    private List<IntentCallback> listeners = new ArrayList<>();

    private PayEventDispatcher() {

    }

    public static class SingletonHolder {
        static PayEventDispatcher INSTANCE = new PayEventDispatcher();
    }

    public static PayEventDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Callbacks must not register or unregister during dispatch, because changing the ArrayList
     * during the for-each throws ConcurrentModificationException.
     */
    public void dispatch(Intent intent, String event) {
        for (IntentCallback callback : listeners) {
            callback.onResult(intent, event);
        }
    }

    public void register(IntentCallback callback) {
        // contains compares with equals, so a listener that is already present is not added twice.
        if (listeners != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void unregister(IntentCallback callback) {
        listeners.remove(callback);
    }

    public void notifyPayResultOpened() {
        Intent intent = new Intent();
        PayEventDispatcher.getInstance().dispatch(intent, "event_open_pay_result");
    }

    public void notifyPayDataRefresh(boolean refresh) {
        Intent intent = new Intent();
        intent.putExtra("extra_refresh_pay_data", refresh);
        PayEventDispatcher.getInstance().dispatch(intent, "event_refresh_pay");
    }
}
