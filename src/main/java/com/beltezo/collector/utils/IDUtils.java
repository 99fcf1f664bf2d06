package com.beltezo.collector.utils;

import java.util.UUID;

/**
 * Ids of events, pages, visits and sessions.
 */
public final class IDUtils {
    private IDUtils() {
    }

    /**
     * A random UUID without dashes, e.g. "3f2b9c...". Unique per call.
     */
    public static String generateID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
