package com.beltezo.collector.core.runtime;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * description：应用运行时，id 即本次访问（visit）的 id
 * <p>
 * Keeps one ActivityRuntime per live activity; an entry goes away with its activity.
 */
public class ApplicationRuntime extends Runtime {
    private final AppInfo appInfo;
    private final Map<Activity, ActivityRuntime> activityRuntimes = new WeakHashMap<>();

    public ApplicationRuntime(String id, AppInfo appInfo) {
        super(id);
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * 获取（没有时创建）Activity 的运行时
     * @return null only for a null activity
     */
    public ActivityRuntime obtain(Activity activity) {
        if (activity == null) {
            return null;
        }
        synchronized (activityRuntimes) {
            ActivityRuntime runtime = activityRuntimes.get(activity);
            if (runtime == null) {
                runtime = new ActivityRuntime(activity);
                activityRuntimes.put(activity, runtime);
            }
            return runtime;
        }
    }

    public void remove(Activity activity) {
        synchronized (activityRuntimes) {
            activityRuntimes.remove(activity);
        }
    }
}
