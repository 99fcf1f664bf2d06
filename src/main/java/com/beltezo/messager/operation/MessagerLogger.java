package com.beltezo.messager.operation;

/**
 * The chat's log output; the host app decides where it goes.
 */
public interface MessagerLogger {

    void i(String content);

    void i(String tag, String content);

    void d(String content);

    void d(String tag, String content);

    void w(String content);

    void w(String tag, String content);

    void v(String content);

    void v(String tag, String content);

    void e(String content);

    void e(String tag, String content);

    void e(Throwable throwable);

    void e(String tag, Throwable throwable);
}
