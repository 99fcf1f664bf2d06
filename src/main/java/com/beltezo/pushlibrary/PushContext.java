/*
 * Holds push state shared by PushExecutor and PushActionNotifier: the clients that passed their
 * install check, the strategy, the chosen client, an enable flag and a debug flag.
 * registerPushClients must run before the first currentClient call. That call applies the strategy
 * to a snapshot of the installed clients and caches the result for the rest of the context's life.
 * The context also persists the package name, the chosen client name and the latest token through
 * PushPreference.
 */
package com.beltezo.pushlibrary;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有的推送插件的初始化及运行过程中，都可以获取此上下文
 */
public final class PushContext {

    /**
     * Name reported by DefaultPushClient and used when no client or name is known;
     * PushActionNotifier.checkClient always accepts it.
     */
    static final String NO_PUSH = "";
    private final Map<String, PushClient> mInstalledClients = new HashMap<>();
    private final Context mAppContext;
    /**
     * Set once by the first currentClient call; later registerPushClients or setClientStrategy
     * calls do not change it.
     */
    private PushClient mApplyClient;
    private ClientStrategy mClientStrategy = new ClientStrategyImpl();
    /**
     * Cleared by PushExecutor when init finds no usable client; both init and register then return
     * early.
     */
    private boolean mEnable = true;
    private boolean mDebug;

    public PushContext(Context context, boolean debug) {
        mAppContext = context;
        mDebug = debug;
    }

    public Context context() {
        return mAppContext;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public boolean isDebug() {
        return mDebug;
    }

    /**
     * 当前Push是否可用
     */
    boolean enable() {
        return mEnable;
    }

    /**
     * 设置当前push是否可用
     */
    void setEnable(boolean enable) {
        mEnable = enable;
    }

    /**
     * 将所有可以使用的push存入
     */
    void registerPushClients(Map<String, PushClient> installClients) {
        if (installClients == null) {
            return;
        }
        synchronized (mInstalledClients) {
            // Each call replaces the whole installed set rather than adding to it.
            mInstalledClients.clear();
            // Iterates a copy, so later changes to the caller's map do not affect the loop.
            Map<String, PushClient> clients = new HashMap<>(installClients);
            Map<String, String> installed = new HashMap<>();
            Map<String, String> uninstalled = new HashMap<>();
            for (Map.Entry<String, PushClient> entry : clients.entrySet()) {
                PushClient client = entry.getValue();
                if (client instanceof InstallCallback) {//需要事先判断push是否安装
                    if (((InstallCallback) client).onInstall(this)) {//push安装了
                        mInstalledClients.put(entry.getKey(), client);
                        installed.put(entry.getKey(), client.getClass().getName());
                    } else {//push未安装
                        uninstalled.put(entry.getKey(), client.getClass().getName());
                    }
                } else {//无需事先判断是否安装，默认假设已安装
                    mInstalledClients.put(entry.getKey(), client);
                    installed.put(entry.getKey(), client.getClass().getName());
                }

            }

            //输出push推送信息统计
            Message.i().message("install push client")
                    .param("InstalledClients", installed)
                    .param("UninstalledClients", uninstalled)
                    .print();
        }

    }

    public Context getAppContext() {
        return mAppContext;
    }

    public PushClient currentClient() {

        // The strategy runs only on the first call; every later call returns the same client.
        if (mApplyClient == null) {
            mApplyClient = applyClient();
        }
        return mApplyClient;

    }

    String currentClientName() {
        PushClient client = currentClient();
        // A null client or a null name yields NO_PUSH, so callers can compare without null checks.
        return client == null ? PushContext.NO_PUSH : client.getClientName() == null ? PushContext.NO_PUSH : client.getClientName();
    }

    void setClientStrategy(ClientStrategy useClientStrategy) {
        // Null is ignored, keeping the current strategy.
        if (useClientStrategy != null) {
            this.mClientStrategy = useClientStrategy;
        }
    }

    /**
     * 应用策略
     */
    private PushClient applyClient() {

        PushClient pushClient = null;
        if (mClientStrategy != null) {
            // Copies the installed clients under the lock, then runs the strategy on the copy
            // outside it.
            Map<String, PushClient> clients = new HashMap<>();
            synchronized (mInstalledClients) {
                clients.putAll(mInstalledClients);
            }
            pushClient = mClientStrategy.onApply(clients);
            Message.i().message("apply client")
                    .param("Name", pushClient == null ? "null" : pushClient.getClientName())
                    .param("Rom", RomUtils.getRomName())
                    .param("Version", RomUtils.getRomVersion())
                    .print();
        }
        // Ensures a non-null result: with no strategy or a null pick, DefaultPushClient is used
        // and the failure is logged.
        if (pushClient == null) {
            pushClient = new DefaultPushClient();
            Message.e().throwable(new RuntimeException("no push client available found")).print();
        }
        return pushClient;
    }

    boolean hasInstalledPushClients() {
        // Returns true when the installed map is empty; PushExecutor.init treats true as having no
        // installed client.
        return mInstalledClients.isEmpty();
    }

    //缓存当前注册使用的推送名称
    void registerUseClientName(Context context, String name) {
        // Empty names are not stored, so a previously stored value is kept; tokens and package
        // names follow the same rule below.
        if (!TextUtils.isEmpty(name)) {
            PushPreference.setRegisterClientName(context, name);
        }
    }

    //缓存token
    void registerRecentToken(Context context, String token) {
        if (!TextUtils.isEmpty(token)) {
            PushPreference.putToken(context, token);
        }
    }

    //缓存当前包名
    void registerUsePackageName(Context context) {
        if (context != null) {
            String packName = context.getPackageName();
            if (!TextUtils.isEmpty(packName)) {
                PushPreference.setPushPackName(context, packName);
            }
        }
    }
}
