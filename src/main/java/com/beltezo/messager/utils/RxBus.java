/*
 * Process-wide event bus: post hands any object to the current subscribers, and toObservable
 * returns either every event or only those of one class. The serialized PublishRelay lets several
 * threads post, and subscribers only see events posted after they subscribe.
 */
package com.beltezo.messager.utils;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observable;

/**
 * 总线
 */

public final class RxBus {
    private final Relay<Object> mBus = PublishRelay.create().toSerialized();

    private RxBus() {
    }

    public static RxBus get() {
        return Holder.BUS;
    }

    public void post(Object o) {
        mBus.accept(o);
    }

    public <T> Observable<T> toObservable(Class<T> tClass) {
        return mBus.ofType(tClass);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }

    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    /**
     * The holder creates the single instance on the first get() call, using class initialization
     * for thread safety.
     */
    static class Holder {
        private static final RxBus BUS = new RxBus();

        private Holder() {
        }
    }
}
