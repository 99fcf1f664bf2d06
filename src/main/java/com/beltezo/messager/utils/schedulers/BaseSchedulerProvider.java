package com.beltezo.messager.utils.schedulers;

import unnamed.doa;

/**
 * Provides the schedulers for computation, I/O and UI work.
 */
public interface BaseSchedulerProvider {
    doa computation();

    doa io();

    doa ui();
}
