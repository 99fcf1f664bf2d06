package com.beltezo.collector.action.subscriber;

import com.beltezo.collector.action.protocol.ActionCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * description：订阅者，保存同一类切面事件的回调，事件到来时逐个分发
 */
public abstract class Subscriber<T extends ActionCallback> {
    /**
     * Copy-on-write, so a callback may add or remove callbacks while an event is dispatched.
     */
    protected final Set<T> callbacks = new CopyOnWriteArraySet<>();

    public void register(T callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void unregister(T callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }
}
