package com.beltezo.messager.event;

/**
 * Posted on the RxBus when the delete key of the face panel is tapped.
 */
public class MessagerEmoticonDelEvent {
}
