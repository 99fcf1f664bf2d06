package com.beltezo.messager.event;

/**
 * Posted on the RxBus when the user touches the message list.
 */
public class MessagerListTouchEvent {
}
