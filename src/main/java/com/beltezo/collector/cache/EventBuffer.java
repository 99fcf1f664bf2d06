package com.beltezo.collector.cache;

import net.zenlanix.data.nano.EventRecords;

import java.util.ArrayList;
import java.util.List;

/**
 * Events collected but not yet written to a log file.
 */
public final class EventBuffer {
    private static final List<EventRecords.Events.Event> EVENTS = new ArrayList<>();

    private EventBuffer() {
    }

    public static void add(EventRecords.Events.Event event) {
        if (event != null) {
            synchronized (EVENTS) {
                EVENTS.add(event);
            }
        }
    }

    /**
     * Takes every buffered event, oldest first, and empties the buffer.
     */
    public static List<EventRecords.Events.Event> all() {
        synchronized (EVENTS) {
            List<EventRecords.Events.Event> events = new ArrayList<>(EVENTS);
            EVENTS.clear();
            return events;
        }
    }

    public static boolean isEmpty() {
        synchronized (EVENTS) {
            return EVENTS.isEmpty();
        }
    }
}
