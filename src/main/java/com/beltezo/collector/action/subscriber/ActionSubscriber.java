/*
 * Routes each ActionCallback to the subscriber registered for the callback interface it
 * implements, and switches the hooks of all subscribers on or off together. The static initializer
 * fills SUBSCRIBER_MAP with one subscriber per callback interface. The RecyclerView subscriber is
 * added only when CompatUtils reports RecyclerView support. addCallback and removeCallback test
 * every key with isAssignableFrom, so a callback implementing several interfaces reaches each
 * matching subscriber. register and unregister reach only the subscribers that also implement
 * Register.
 */
package com.beltezo.collector.action.subscriber;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.protocol.ActionCallback;
import com.beltezo.collector.action.protocol.ChildViewInstallCallback;
import com.beltezo.collector.action.protocol.ClickActionCallback;
import com.beltezo.collector.action.protocol.RecyclerViewChildInstallCallback;
import com.beltezo.collector.utils.CompatUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * description：事件订阅者
 */
public class ActionSubscriber {
    /**
     * Filled once at class load, and the code shown does not change it afterwards; the keys are
     * callback interfaces.
     */
    private static final Map<Class, Subscriber> SUBSCRIBER_MAP = new HashMap<>();

    static {
        // 监听 View 点击事件
        SUBSCRIBER_MAP.put(ClickActionCallback.class, new ViewActionSubscriber());
        // 监听 ListView、GridView、ExpandableListView 的 ChildView 安装事件
        SUBSCRIBER_MAP.put(ChildViewInstallCallback.class, new ListViewConfigActionSubscriber());

        // RecyclerView 的支持取决于第三方依赖
        if (CompatUtils.isInstallRecyclerView()) {
            // 监听 RecyclerView 子 View 的安装
            SUBSCRIBER_MAP.put(RecyclerViewChildInstallCallback.class, new RecyclerViewInstallSubscriber());
        }
    }

    /**
     * 将回调注册到匹配的订阅者
     *
     * @param callback ActionCallback
     */
    public static void addCallback(ActionCallback callback) {
        // A callback that matches no key is ignored without error, and a null callback throws
        // NullPointerException at getClass.
        for (Class key : SUBSCRIBER_MAP.keySet()) {
            if (key.isAssignableFrom(callback.getClass())) {
                SUBSCRIBER_MAP.get(key).register(callback);
            }
        }
    }

    /**
     * 从匹配的订阅者中移除回调
     *
     * @param callback ActionCallback
     */
    public static void removeCallback(ActionCallback callback) {
        for (Class key : SUBSCRIBER_MAP.keySet()) {
            if (key.isAssignableFrom(callback.getClass())) {
                SUBSCRIBER_MAP.get(key).unregister(callback);
            }
        }
    }

    /**
     * 设置切片回调函数
     */
    public static void register() {
        // Holds the map's monitor while iterating, so two register or unregister calls cannot
        // interleave with each other.
        synchronized (SUBSCRIBER_MAP) {
            for (Subscriber subscriber : SUBSCRIBER_MAP.values()) {
                if (subscriber instanceof Register) {
                    ((Register) subscriber).register();
                }
            }
        }
    }

    /**
     * 移除切片回调函数
     */
    public static void unregister() {
        synchronized (SUBSCRIBER_MAP) {
            for (Subscriber subscriber : SUBSCRIBER_MAP.values()) {
                if (subscriber instanceof Register) {
                    ((Register) subscriber).unregister();
                }
            }
        }
    }
}
