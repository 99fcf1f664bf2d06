package com.beltezo.messager.utils;

import unnamed.brq;
import unnamed.brr;
import unnamed.dnt;

/**
 * 总线
 */

public final class RxBus {
    private final brr<Object> mBus = brq.a().c();

    private RxBus() {
    }

    public static RxBus get() {
        return Holder.BUS;
    }

    public void post(Object o) {
        mBus.accept(o);
    }

    public <T> dnt<T> toObservable(Class<T> tClass) {
        return mBus.b(tClass);
    }

    public dnt<Object> toObservable() {
        return mBus;
    }

    public boolean hasObservers() {
        return mBus.b();
    }

    /**
     * Lazy holder: the single bus is built on the first get(), and class initialization makes that
     * creation thread-safe.
     */
    static class Holder {
        private static final RxBus BUS = new RxBus();

        private Holder() {
        }
    }
}
