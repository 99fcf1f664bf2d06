/*
 * Small null and conversion helpers: a null value falls back to a default, numbers become strings
 * through String.valueOf, and a null collection counts as empty.
 */
package com.beltezo.collector.utils;

import java.util.Collection;

/**
 * Value util
 */
public final class ValueUtils {
    private ValueUtils() {

    }

    public static String getSafeValue(final CharSequence value) {
        // A null input falls back to the empty string through the generic overload before
        // toString, so the result is never null.
        return getSafeValue(value, "").toString();
    }

    public static <T> T getSafeValue(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static String getStringValue(final long value) {
        return String.valueOf(value);
    }

    public static String getStringValue(final double value) {
        return String.valueOf(value);
    }

    /**
     * Return true if collection is null or empty.
     */
    public static boolean isEmpty(Collection o) {
        return o == null || o.isEmpty();
    }
}
