package com.beltezo.messager.operation;

/**
 * Holds the host app's callbacks for the chat. The host registers them once, at start
 * (initOperationCallback), before the chat page is opened.
 */
public final class MessagerOperationHelper {

    private static MessagerOperationDataCallback sDataCallback;
    private static MessagerOperationUiCallback sUiCallback;
    private static MessagerImageLoader sImageLoader;
    private static MessagerLogger sLogger;

    private MessagerOperationHelper() {
    }

    public static void initOperationCallback(MessagerOperationDataCallback dataCallback,
                                             MessagerOperationUiCallback uiCallback,
                                             MessagerImageLoader imageLoader,
                                             MessagerLogger logger) {
        sDataCallback = dataCallback;
        sUiCallback = uiCallback;
        sImageLoader = imageLoader;
        sLogger = logger;
    }

    public static MessagerOperationDataCallback data() {
        return sDataCallback;
    }

    public static MessagerOperationUiCallback ui() {
        return sUiCallback;
    }

    public static MessagerImageLoader imageLoader() {
        return sImageLoader;
    }

    public static MessagerLogger logger() {
        return sLogger;
    }
}
