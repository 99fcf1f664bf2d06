/*
 * Holds one collected event: its source, name, timestamp and optional runtime, with the payload
 * kept through a weak reference so the event does not keep that object alive.
 */
package com.beltezo.collector.data;

import com.beltezo.collector.core.runtime.Runtime;

import java.lang.ref.WeakReference;

public class EventData {
    public String source;
    public String eventName;
    /**
     * Read the payload with data.get(), which can return null once the object has been garbage
     * collected.
     */
    public WeakReference<Object> data;
    public long time;
    /**
     * Stays null when the four-argument constructor is used.
     */
    public Runtime runtime;

    public EventData(String source, String eventName, Object data, long time) {
        this.source = source;
        this.eventName = eventName;
        this.data = new WeakReference<Object>(data);
        this.time = time;
    }

    public EventData(String source, String eventName, Object data, long time, Runtime runtime) {
        this.source = source;
        this.eventName = eventName;
        this.data = new WeakReference<Object>(data);
        this.time = time;
        this.runtime = runtime;
    }
}
