/*
 * Stand-in for the Xiaomi MiPush SDK receiver base class (not served by any registry). The SDK
 * hands its results to the app's subclass through these callbacks; this stand-in does so from
 * onReceive, for a broadcast that carries the message as the constants below describe.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    /** A message (extra KEY_MESSAGE) or a command result (extra KEY_COMMAND). */
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    /** A notification message shown by the system (extra KEY_MESSAGE). */
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";
    /** MiPushMessage, Serializable. */
    public static final String KEY_MESSAGE = "key_message";
    /** MiPushCommandMessage, Serializable. */
    public static final String KEY_COMMAND = "key_command";

    /**
     * A command result goes to onCommandResult and, for COMMAND_REGISTER, to
     * onReceiveRegisterResult. A received message with passThrough 1 goes to
     * onReceivePassThroughMessage, any other to onNotificationMessageClicked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Object command = intent.getSerializableExtra(KEY_COMMAND);
        Object message = intent.getSerializableExtra(KEY_MESSAGE);
        if (command instanceof MiPushCommandMessage) {
            MiPushCommandMessage commandMessage = (MiPushCommandMessage) command;
            onCommandResult(context, commandMessage);
            if (MiPushClient.COMMAND_REGISTER.equals(commandMessage.getCommand())) {
                onReceiveRegisterResult(context, commandMessage);
            }
        } else if (message instanceof MiPushMessage) {
            MiPushMessage miPushMessage = (MiPushMessage) message;
            if (ACTION_MESSAGE_ARRIVED.equals(action)) {
                onNotificationMessageArrived(context, miPushMessage);
            } else if (ACTION_RECEIVE_MESSAGE.equals(action)) {
                if (miPushMessage.getPassThrough() == 1) {
                    onReceivePassThroughMessage(context, miPushMessage);
                } else {
                    onNotificationMessageClicked(context, miPushMessage);
                }
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
