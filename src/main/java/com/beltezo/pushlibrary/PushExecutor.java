/*
 * Runs push startup in two steps. init caches the package name, builds params from caller bundles
 * and manifest meta-data, and instantiates the declared clients. PushContext then keeps those that
 * pass their install check and picks one, after which init stores its name and calls its onInit;
 * each failure check disables the context. register reuses the chosen client and rebuilds params
 * before calling onRegister. With the default strategy, register without a prior init finds no
 * installed clients and gets DefaultPushClient, whose onRegister does nothing.
 */
package com.beltezo.pushlibrary;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

/**
 * 执行推送的初始化及注册
 */
final class PushExecutor {

    private PushContext pushContext;

    PushExecutor(PushContext pushContext) {
        this.pushContext = pushContext;
    }

    void init(Context context, PushBundle... bundles) {
        if (!pushContext.enable()) {
            Message.i().message("push unable, stop onInit").print();
            return;
        }
        // Stored first because every broadcast from PushActionNotifier builds its action from this
        // package name.
        pushContext.registerUsePackageName(context);
        PushBundle pushBundle = registerParams(context, bundles);
        // hasNoPushClient() is true when no client is declared, so init stops without any broadcast.
        if (pushBundle == null || pushBundle.hasNoPushClient()) {
            pushContext.setEnable(false);
            return;
        }
        Map<String, PushClient> clients = pushBundle.allPushClients();
        //将所有可以使用的push存入
        pushContext.registerPushClients(clients);
        //1.判断是否，有push可以使用
        if (pushContext.hasInstalledPushClients()) {
            // Reached when every declared client failed its install check, since the check is true
            // only for an empty installed map.
            Message.e().throwable(new RuntimeException("no push client installed was found")).print();
            pushContext.setEnable(false);
            return;
        }


        // The first call here applies the strategy and caches the choice for register and for the
        // notifier checks.
        PushClient client = pushContext.currentClient();
        //2.当前push不可使用则禁用Push，否则初始化当前推送方式
        if (client == null || client instanceof DefaultPushClient || TextUtils.isEmpty(client.getClientName())) {
            // A DefaultPushClient fallback or an empty name counts as no usable client; only this
            // failure path broadcasts an init error.
            Message.e().throwable(new RuntimeException("no push client available found")).print();
            pushContext.setEnable(false);
            PushActionNotifier.onInitError(context, PushContext.NO_PUSH, "push initialization failed because no available push was found");
            return;
        }

        pushContext.registerUseClientName(context, client.getClientName());
        client.onInit(pushContext, pushBundle);
        Message.i().message("init push").param("Name", client.getClientName()).print();
    }

    /**
     * Caller bundles are merged first and manifest values second, so a manifest entry overwrites a
     * caller param with the same key.
     */
    private PushBundle registerParams(Context context, PushBundle... pushBundles) {

        PushBundle pushBundle = new PushBundle();
        pushBundle.setContext(context);
        if (pushBundles != null) {
            for (PushBundle bundle : pushBundles) {
                if (bundle != null) {
                    pushBundle.add(bundle);
                }
            }
        }
        //填充Manifest中来的参数，并注册其中声明的推送类
        Map<String, Object> manifestParams = ManifestUtil.parseManifestMetadata(pushContext.getAppContext());
        if (manifestParams != null) {
            for (Map.Entry<String, Object> entry : manifestParams.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                Object obj = entry.getValue();
                if (TextUtils.isEmpty(key) || obj == null) {
                    continue;
                }
                // Every meta-data entry lands in params, so clients can read values such as
                // XIAOMI_APP_ID from it.
                pushBundle.add(key, obj);

                if (obj instanceof String) {
                    //实例化类，并判断是否实现PushClient接口
                    if (!TextUtils.isEmpty(((String) obj)) && "INSTALL_PUSH_CLIENT".equals(obj)) {
                        //实例化类（需要有一个public的无参构造函数）
                        try {
                            // An entry whose value is "INSTALL_PUSH_CLIENT" names a class by its
                            // key; the instance is registered under its own getClientName, so two
                            // classes with one name leave only one.
                            Object clientObj = Class.forName(key).newInstance();
                            if (clientObj instanceof PushClient) {
                                pushBundle.registerPushClient(((PushClient) clientObj).getClientName(), (PushClient) clientObj);
                            }
                        } catch (Exception e) {
                            // The failure is logged and only this entry is skipped.
                            Message.e().throwable(e).print();
                        }
                    }

                }
            }
        }
        return pushBundle;
    }

    void register(Context context, PushBundle... bundles) {
        //1.判断push是否可用
        if (!pushContext.enable()) {
            return;
        }


        PushClient client = pushContext.currentClient();
        if (client == null) {
            Message.e().throwable(new RuntimeException("the current push was not found")).print();
            PushActionNotifier.onRegisterError(context, pushContext.currentClientName(), "the current push was not found");
            pushContext.setEnable(false);
            return;
        }
        // Params are rebuilt, re-reading the manifest and creating fresh client instances that
        // only this bundle holds; onRegister still runs on the client cached at init.
        PushBundle pushBundle = registerParams(context, bundles);
        client.onRegister(pushContext, pushBundle);
        Message.i().message("register push").param("Name", client.getClientName()).print();
    }
}
