/*
 * Turns push events into broadcasts sent to the app's own package. Each method builds an action
 * from the package name cached in PushPreference plus a fixed suffix. It wraps the client name and
 * payload in a bundle under "extra_data", restricts the intent to that package and broadcasts it.
 * Click, pass-through, token and arrival events first require the reporting client to match
 * PushContext's current client, while the two error events skip that check. While no package name
 * is cached (PushExecutor.init stores it), every event is logged and dropped.
 */
package com.beltezo.pushlibrary;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 执行推送回调动作时的统一出口
 */
public class PushActionNotifier {

    /**
     * Passes PushContext.NO_PUSH, or a name equal to the current client's name; null fails.
     * Comparing on the constant first keeps the null case safe. Asking for the current client's
     * name may run the strategy if no client was chosen yet.
     */
    private static boolean checkClient(String name) {
        boolean result = false;
        if (PushContext.NO_PUSH.equals(name)) {
            result = true;
        } else if (name == null) {
            result = false;
        } else if (name.equals(PushManager.getInstance().getPushContext().currentClientName())) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static void onClick(Context context, String name, String message) {
        if (!checkClient(name)) {
            // A mismatch, for example "mi" reporting while "hw" is current, is logged with both
            // names and sends nothing.
            Message.e().throwable(new RuntimeException("onClick failed because the notified target is not " +
                    PushManager.getInstance().getPushContext().currentClientName()))
                    .param("CurPush", name)
                    .param("TargetPush", PushManager.getInstance().getPushContext().currentClientName())
                    .print();
            return;
        }
        // With package name "a.b" the action is "a.b.intent.action.PUSH".
        String action = getAction(context, ".intent.action.PUSH");
        if (TextUtils.isEmpty(action)) {
            Message.e().throwable(new RuntimeException("action is illegal ")).print();
            return;
        }
        MessageBundle bundle = new MessageBundle(name, message);
        Intent intent = new Intent(action);
        // Limits delivery to receivers in the cached package.
        fixPackName(context, intent);
        intent.putExtra("extra_data", bundle);
        context.sendBroadcast(intent);
    }

    public static void onThroughData(Context context, String name, String message) {
        if (!checkClient(name)) {
            Message.e().throwable(new RuntimeException("onThroughData failed because the notified target is not " +
                    PushManager.getInstance().getPushContext().currentClientName()))
                    .param("CurPush", name)
                    .param("TargetPush", PushManager.getInstance().getPushContext().currentClientName())
                    .print();
            return;
        }
        String action = getAction(context, ".intent.action.PUSH_THROUGH_DATA");
        if (TextUtils.isEmpty(action)) {
            Message.e().throwable(new RuntimeException("action is illegal ")).print();
            return;
        }
        MessageBundle bundle = new MessageBundle(name, message);
        Intent intent = new Intent(action);
        fixPackName(context, intent);
        intent.putExtra("extra_data", bundle);
        context.sendBroadcast(intent);
    }

    public static void onRegisterToken(Context context, String name, String message) {
        if (!checkClient(name)) {
            Message.e().throwable(new RuntimeException("onRegisterToken failed because the notified target is not " +
                    PushManager.getInstance().getPushContext().currentClientName()))
                    .param("CurPush", name)
                    .param("TargetPush", PushManager.getInstance().getPushContext().currentClientName())
                    .print();
            return;
        }
        String action = getAction(context, ".intent.action.PUSH_REGISTER_TOKEN");
        if (TextUtils.isEmpty(action)) {
            Message.e().throwable(new RuntimeException("action is illegal ")).print();
            return;
        }

        // Tokens use TokenBundle rather than MessageBundle, under the same "extra_data" key.
        TokenBundle bundle = new TokenBundle(name, message);
        Intent intent = new Intent(action);
        fixPackName(context, intent);
        intent.putExtra("extra_data", bundle);
        // The token is cached only after the broadcast is sent; an empty token is not stored.
        context.sendBroadcast(intent);

        //缓存token
        PushManager.getInstance().getPushContext().registerRecentToken(context, message);
    }

    public static void onNotificationArrived(Context context, String name, String message) {
        if (!checkClient(name)) {
            Message.e()
                    .throwable(new RuntimeException("onNotificationArrived failed because the notified target is not " +
                            PushManager.getInstance().getPushContext().currentClientName()))
                    .param("CurPush", name)
                    .param("TargetPush", PushManager.getInstance().getPushContext().currentClientName())
                    .print();
            return;
        }
        String action = getAction(context, ".intent.action.PUSH_NOTIFICATION_ARRIVED");
        if (TextUtils.isEmpty(action)) {
            Message.e().throwable(new RuntimeException("action is illegal ")).print();
            return;
        }
        MessageBundle bundle = new MessageBundle(name, message);
        Intent intent = new Intent(action);
        fixPackName(context, intent);
        intent.putExtra("extra_data", bundle);
        context.sendBroadcast(intent);
    }

    public static void onRegisterError(Context context, String name, String message) {
        // No checkClient here, so errors are reported whichever client is current.
        String action = getAction(context, ".intent.action.PUSH_REGISTER_ERROR");
        if (TextUtils.isEmpty(action)) {
            Message.e().throwable(new RuntimeException("action is illegal ")).print();
            return;
        }
        // A null name becomes NO_PUSH, so the bundle never carries a null name.
        if (name == null) {
            name = PushContext.NO_PUSH;
        }
        MessageBundle bundle = new MessageBundle(name, message);
        Intent intent = new Intent(action);
        fixPackName(context, intent);
        intent.putExtra("extra_data", bundle);
        context.sendBroadcast(intent);
    }

    public static void onInitError(Context context, String name, String message) {
        // Sent by PushExecutor.init when no usable client is found; like onRegisterError it skips
        // the client check.
        String action = getAction(context, ".intent.action.PUSH_INIT_ERROR");
        if (TextUtils.isEmpty(action)) {
            Message.e().throwable(new RuntimeException("action is illegal ")).print();
            return;
        }
        if (name == null) {
            name = PushContext.NO_PUSH;
        }
        MessageBundle bundle = new MessageBundle(name, message);
        Intent intent = new Intent(action);
        fixPackName(context, intent);
        intent.putExtra("extra_data", bundle);
        context.sendBroadcast(intent);
    }

    private static String getAction(Context context, String suffixAction) {
        String packName = PushPreference.getPushPackName(context);
        // Empty when no package name is cached; callers then log and return without broadcasting.
        return TextUtils.isEmpty(packName) ? "" : packName + suffixAction;
    }

    private static void fixPackName(Context context, Intent intent) {
        // Does nothing on a null context or intent, or when no package name is cached.
        if (context != null && intent != null) {
            String packName = PushPreference.getPushPackName(context);
            if(!TextUtils.isEmpty(packName)) {
                intent.setPackage(packName);
            }
        }
    }
}
