package com.beltezo.collector.tools.request;

/**
 * Result of a tick request, delivered on the main thread.
 */
public interface OnResponseListener<T> {

    /**
     * The server answered 200; the response is null when its body was empty or not legal.
     */
    void onSuccess(T response);

    /**
     * The request failed; msg is the error message, or the body of a response that could not be
     * read, and may be null.
     */
    void onError(String msg);
}
