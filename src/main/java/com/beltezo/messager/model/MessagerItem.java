package com.beltezo.messager.model;

/**
 * One row of the chat list: a message or a time line. The id tells rows apart.
 */
public abstract class MessagerItem {

    private final String mId;
    private final long mTimestamp;

    protected MessagerItem(String id, long timestamp) {
        this.mId = id;
        this.mTimestamp = timestamp;
    }

    public String getId() {
        return mId;
    }

    /** When the row's message was written, in milliseconds. */
    public long getTimestamp() {
        return mTimestamp;
    }
}
