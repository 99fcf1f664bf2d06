/*
 * Supplies the RxJava schedulers for computation, I/O and UI work, so implementations decide which
 * threads each kind of work uses.
 */
package com.beltezo.messager.utils.schedulers;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
