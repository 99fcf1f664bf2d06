/*
 * Entry point for the tick tool. start() succeeds only when the AutoLog class is present and
 * GlobalContext reports it is attached; it then initializes ViewManager, registers the application
 * with TrapTargetManager and records the activity if one was passed. The tool's own activities are
 * added to the global ignore list, and FILTER_VIEW_IDS names the trap views. config() lazily
 * builds one shared Config, filled from the app runtime info when AutoLog is installed.
 */
package com.beltezo.collector.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.core.runtime.AppInfo;
import com.beltezo.collector.tools.floatball.ViewManager;
import com.beltezo.collector.tools.tickinfo.TickDetailActivity;

import java.util.HashSet;
import java.util.Set;

public final class TickTool {
    public static final Set<Class> FILTER_ACTIVITY = new HashSet<Class>() {
        {
            add(TickDetailActivity.class);
            add(TickTouchActivity.class);
        }
    };
    public static final Set<Integer> FILTER_VIEW_IDS = new HashSet<Integer>() {
        {
            add(R.id.__trap_float_view);
            add(R.id.__trap_monitor_layout);
        }
    };

    private static Config config;

    private TickTool() {
    }

    public static boolean start(Context c) {
        if (c == null || !isInstallAutoLog()) {
            return false;
        }

        // The application context is cast to Application, and both ViewManager and
        // TrapTargetManager are set up with it.
        Application app = (Application) c.getApplicationContext();
        ViewManager.init(app);
        TrapTargetManager.getInstance().setCallback(app);

        if (c instanceof Activity) {
            TrapTargetManager.getInstance().setTargetActivity((Activity) c);
        }

        for (Class clazz : FILTER_ACTIVITY) {
            GlobalContext.getInstance().config().addIgnoreActivity(clazz.getName());
        }
        Class[] cs = new Class[FILTER_ACTIVITY.size()];
        FILTER_ACTIVITY.toArray(cs);

        return true;
    }

    private static boolean isInstallAutoLog() {
        try {
            // A missing class throws ClassNotFoundException, which the catch turns into a false
            // result.
            if (Class.forName("com.beltezo.collector.AutoLog") != null) {
                return GlobalContext.getInstance().hasAttach();
            }
        } catch (ClassNotFoundException e) {
            // ignore exception
        }
        return false;
    }

    public static Config config() {
        // Built only once; if AutoLog was not installed at the first call, the fields stay null
        // for all later calls.
        if (config == null) {
            config = new Config();
            if (isInstallAutoLog()) {
                AppInfo appInfo = GlobalContext.getInstance().runtimeApi().getAppRuntime().getAppInfo();
                config.setPlatform(appInfo.platform).setProductVersion(appInfo.productVersion).setPackageName(appInfo.packageName);
            }
        }
        return config;
    }
}
