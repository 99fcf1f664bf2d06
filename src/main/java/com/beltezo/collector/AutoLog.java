package com.beltezo.collector;

import android.content.Context;

import com.beltezo.collector.context.GlobalContext;

/**
 * description：自动埋点入口
 * <p>
 * {@link #init(Context)} once from Application.onCreate: from then on the visit, every page show
 * and hide, and the view and list item clicks reported by the click aspects are collected, written
 * in batches to log files and uploaded to the collect endpoint. {@link #config()} sets the user
 * and business the events belong to, before or after init.
 */
public final class AutoLog {

    private AutoLog() {
    }

    public static Config config() {
        return GlobalContext.getInstance().config();
    }

    /**
     * 初始化自动埋点，重复调用无效
     * @param context any context of the app; its application context is kept
     */
    public static void init(Context context) {
        GlobalContext globalContext = GlobalContext.getInstance();
        if (context == null || globalContext.hasAttach()) {
            return;
        }
        globalContext.attach(context);
        globalContext.registerTrappers();
    }
}
