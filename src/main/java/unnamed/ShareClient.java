/*
 * Runs every share through one process-wide instance that holds the current config, the single
 * active handler and the caller's listener. Each call builds a default config from the activity if
 * none was set, swaps in a fresh handler for the channel, and gives that handler internalListener
 * instead of the caller's listener. internalListener forwards each event to the caller. On
 * success, error or cancel, it also releases the handler, removes it from the factory cache and
 * clears the caller's listener, so only one share is tracked at a time and a new call drops the
 * one before it.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;

import java.util.Map;

class ShareClient {

    private ShareConfig config;
    private ShareHandlerListener listener = null;

    // handler负责处理分享的具体逻辑
    private ShareHandler handler;

    /**
     * Created lazily by getInstance; the private constructor stops other code from making more
     * instances.
     */
    private static ShareClient instance = null;

    private ShareClient() {
        // Runs once, when the single instance is built.
        ShareSdkInitializer.registerDefaults();
    }

    /**
     * Checks instance twice, so the lock is taken only while the instance is still null. The
     * second check stops two threads that both passed the first check from each creating an
     * instance.
     */
    public static ShareClient getInstance() {
        if (instance == null) {
            synchronized (ShareClient.class) {
                if (instance == null) {
                    instance = new ShareClient();
                }
            }
        }
        return instance;
    }

    /**
     * Used only by handlers created after this call; the current handler keeps the config it was
     * built with.
     */
    public void setConfig(ShareConfig config) {
        this.config = config;
    }

    // 分享方法的基本入口
    //  1. 初始化一个handler来处理该channelId下的分享内容
    //  2. 绑定监听器
    //  3. 使用handler进行分享
    public void shareContent(Activity activity, String targetChannelId, BaseShareContent shareContent,
                             ShareContentListener listener) {
        // The default config is stored in the field, so later calls reuse it until setConfig
        // replaces it.
        if (config == null) {
            ShareConfig.Builder builder = new ShareConfig.Builder(activity);
            config = builder.build();
        }
        prepareHandler(activity, targetChannelId);
        // Must come after prepareHandler, because resetting the old handler there sets listener to
        // null and would wipe a listener assigned earlier.
        this.listener = listener;
        // The caller can veto the share by returning false. The handler then stays held and
        // cached, and no event is sent. With no caller listener, the share goes ahead. The handler
        // passed here may be null.
        if (!internalListener.onPrepare(targetChannelId, shareContent, handler)) {
            return;
        }
        // The factory returns null for an unknown channel id, or when the forum handler class
        // cannot be built. onError then resets the state and drops the cache entry.
        if (handler == null) {
            internalListener.onError(targetChannelId, new ShareException("Can't create handler."));
        } else {
            internalListener.onStart(targetChannelId, shareContent);

            try {
                // A handler that finishes synchronously may already have called internalListener,
                // and so reset the handler, by the time this returns.
                handler.share(shareContent, internalListener);

            } catch (ShareException e) {
                e.printStackTrace();
                Log.d("ShareClient", "share: " + e.getMessage());
                // Exceptions thrown during prepare or dispatch, such as ShareContentException for
                // null content, become an onError event, which also resets the handler.
                internalListener.onError(targetChannelId, e);
            }
        }
    }

    /**
     * 不带分享内容，只通过监听器进行分享
     */
    public void shareWithCallback(Activity activity, String targetChannelId, ShareResultListener listener) {
        // Same flow without content and without the onPrepare veto; the handler's
        // shareWithListener ends in startShare.
        if (config == null) {
            ShareConfig.Builder builder = new ShareConfig.Builder(activity);
            config = builder.build();
        }
        prepareHandler(activity, targetChannelId);
        if (handler == null) {
            // The caller's listener is assigned only in the else branch, so on this path the new
            // listener receives no onError.
            internalListener.onError(targetChannelId, new ShareException("Can't create handler."));
        } else {
            this.listener = listener;
            internalListener.onStart(targetChannelId, null);
            try {
                handler.shareWithListener(internalListener);
            } catch (ShareException e) {
                e.printStackTrace();
                internalListener.onError(targetChannelId, e);
            }
        }
    }

    /**
     * 释放当前的ShareHandler，并为该渠道创建新的ShareHandler
     */
    public void prepareHandler(Activity activity, String targetChannelId) {
        if (handler != null) {
            resetHandler(targetChannelId);
        }
        handler = ShareHandlerFactory.createHandler(activity, targetChannelId, config);
    }

    // 该监听器会拦截具体的ShareHanlder返回的结果，执行特定的操作，同时转发onSuccess等事件给外部的监听器
    // ShareClient会绑定这个监听器而不是外部的监听器
    private ShareHandlerListener internalListener = new ShareHandlerListener() {

        @Override
        public boolean onPrepare(String targetChannelId, BaseShareContent shareContent,
                                 ShareHandler handler) {
            // Returns true when no caller listener is set, so by default the share goes ahead.
            return null != listener ? listener.onPrepare(targetChannelId, shareContent, handler) : true;
        }

        @Override
        public void onStart(String targetChannelId, BaseShareContent shareContent) {
            if (listener != null) {
                listener.onStart(targetChannelId, shareContent);
            }
        }

        @Override
        public void onProgress(String targetChannelId, String message) {
            if (listener != null) {
                listener.onProgress(targetChannelId, message);
            }
        }

        @Override
        public void onSuccess(String targetChannelId) {
            if (listener != null) {
                listener.onSuccess(targetChannelId);
            }
            // Resetting after forwarding also clears listener, so later events from the same
            // handler reach no caller until a new share sets one.
            resetHandler(targetChannelId);
        }

        @Override
        public void onSuccess(String channelId, Map<String, Object> data) {
            if (listener != null) {
                listener.onSuccess(channelId, data);
            }
            resetHandler(channelId);
        }

        @Override
        public void onError(String targetChannelId, ShareException e) {
            if (listener != null) {
                listener.onError(targetChannelId, e);
            }
            resetHandler(targetChannelId);
        }

        @Override
        public void onCancel(String targetChannelId) {
            if (listener != null) {
                listener.onCancel(targetChannelId);
            }
            resetHandler(targetChannelId);
        }
    };

    /**
     * Works even with no handler held: it still clears the listener and removes the cache entry
     * for the id.
     */
    private void resetHandler(String targetChannelId) {
        listener = null;
        if (handler != null) {
            handler.release();
            handler = null;
        }
        ShareHandlerFactory.removeHandler(targetChannelId);
    }
}
