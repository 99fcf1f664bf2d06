package com.beltezo.messager.operation;

/**
 * Called back by the host app when the user accepts what the chat asked for (for example sending
 * a failed message again).
 */
public interface InternalOperationCallback {

    void onAccepted();
}
