/*
 * Unchecked exception for reflection failures, offering the four usual RuntimeException
 * constructors: message, message with cause, cause alone, or nothing.
 */
package com.beltezo.collector.tools.window;

public class ReflectException extends RuntimeException {
    private static final long serialVersionUID = -6213149635297151442L;
    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectException() {
        super();
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
