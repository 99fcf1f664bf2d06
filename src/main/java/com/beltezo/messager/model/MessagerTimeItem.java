package com.beltezo.messager.model;

/**
 * The time line shown above a message that comes a while after the one before it.
 */
public class MessagerTimeItem extends MessagerItem {

    public MessagerTimeItem(String id, long timestamp) {
        super(id, timestamp);
    }
}
