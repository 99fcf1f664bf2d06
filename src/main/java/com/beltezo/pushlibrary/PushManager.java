/*
 * Single shared entry point for push setup, reached through getInstance. init creates the one
 * PushContext, carrying the debug flag held at that moment. The first executor() call then builds
 * a PushExecutor bound to that context, and init and register hand their work to it. Any call made
 * before init logs an error and returns null or false instead of throwing. Exceptions thrown
 * during init or register are caught and reported through PushActionNotifier, together with the
 * current client name when it can be read.
 */
package com.beltezo.pushlibrary;

import android.content.Context;

public final class PushManager {
    /**
     * Created when the class loads, so getInstance needs no lock or null check.
     */
    private static volatile PushManager INSTANCE = new PushManager();
    private PushContext mPushContext;
    private PushExecutor mExecutor;
    private boolean mDebug;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private PushManager() {
    }

    /**
     * Builds the executor once and keeps it; returns null when init has not created a context yet,
     * which is why register checks the result.
     */
    private synchronized PushExecutor executor() {
        if (mPushContext == null) {
            Message.e().exception(new RuntimeException("call executor failed. Please execute init first"));
            return null;
        }
        if (mExecutor == null) {
            mExecutor = new PushExecutor(mPushContext);
        }
        return mExecutor;
    }

    public synchronized boolean isDebug() {
        if (mPushContext == null) {
            Message.e().exception(new RuntimeException("PushContext is null. init(Context. PushBundle) must be executed first")).print();
        }
        // Returns false before init, so debug output stays off until a context exists.
        return (mPushContext != null && mPushContext.isDebug());
    }

    public synchronized boolean enable() {
        if (mPushContext == null) {
            Message.e().exception(new RuntimeException("PushContext is null. init(Context. PushBundle) must be executed first")).print();
        }
        // True only when a context exists and it reports push as enabled.
        return !(mPushContext == null || !mPushContext.enable());
    }

    public synchronized PushContext getPushContext() {
        if (mPushContext == null) {
            Message.e().exception(new RuntimeException("PushContext is null. init(Context. PushBundle) must be executed first")).print();
        }
        return mPushContext;
    }

    /**
     * Before init the strategy is dropped and only an error is logged; it is not kept for later.
     */
    public void setClientStrategy(ClientStrategy strategy) {
        if (mPushContext == null) {
            Message.e().exception(new RuntimeException("PushContext is null. init(Context. PushBundle) must be executed first")).print();
        } else {
            mPushContext.setClientStrategy(strategy);
        }
    }

    public void init(Context context, PushBundle... bundles) {
        if (context == null) {
            Message.e().exception(new RuntimeException("push initialization failure, missing necessary parameters context or config")).print();
            return;
        }
        // A repeated init keeps the first context; later debug changes reach it only through
        // setDebug.
        if (mPushContext == null) mPushContext = new PushContext(context, mDebug);
        try {
            // An exception from the executor becomes an init-error notification instead of
            // reaching the caller.
            executor().init(context, bundles);
        } catch (Exception e) {
            PushActionNotifier.onInitError(context, clientNameOrNull(), e.getMessage());
        }
    }

    public void register(Context context, PushBundle... bundles) {
        if (context == null) {
            Message.e().exception(new RuntimeException("push register failure, missing necessary parameters context or config")).print();
            return;
        }
        // This also enforces the call order: without an earlier init, executor() returns null and
        // registration stops here.
        if (executor() == null) {
            Message.e().exception(new RuntimeException("push failed to onRegister, PushExecutor was not set")).print();
            return;
        }
        if (mPushContext == null) mPushContext = new PushContext(context, mDebug);

        // A context that reports push as disabled ends registration before the executor is
        // touched.
        if (!mPushContext.enable()) {
            Message.e().exception(new RuntimeException("push failed to onRegister, push is unavailable")).print();
            return;
        }

        try {
            executor().register(context, bundles);
        } catch (Exception e) {
            Message.e().exception(e).print();
            PushActionNotifier.onRegisterError(context, clientNameOrNull(), e.getMessage());
        }
    }

    /**
     * The current client's name, or null when choosing the client throws again.
     */
    private String clientNameOrNull() {
        try {
            return mPushContext.currentClientName();
        } catch (Exception e) {
            return null;
        }
    }

    public PushClient currentClient() {
        if (mPushContext != null) {
            return mPushContext.currentClient();
        }
        Message.e().exception(new RuntimeException("call currentClient failed. Please execute init first")).print();
        return null;
    }

    /**
     * Can be called before init: the stored flag is handed to the context that init creates, and
     * Message logging is switched at once.
     */
    public void setDebug(boolean debug) {
        mDebug = debug;
        Message.setDebug(mDebug);
        if (mPushContext != null) mPushContext.setDebug(mDebug);
    }

}
