package com.beltezo.collector.context;

import android.app.Activity;
import android.content.Context;

import com.beltezo.collector.Config;
import com.beltezo.collector.core.runtime.ActivityRuntime;
import com.beltezo.collector.core.runtime.AppInfo;
import com.beltezo.collector.core.runtime.ApplicationRuntime;
import com.beltezo.collector.strategy.StrategyManager;
import com.beltezo.collector.utils.IDUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description：运行时上下文
 * <p>
 * Holds the application runtime of this process, the session id, the stack of live activities
 * (oldest first) and the activity now showing, as the trappers report them.
 */
public class RuntimeContext extends BaseContext {
    private volatile Context context;
    private volatile ApplicationRuntime appRuntime;
    private volatile String sessionId;
    private volatile long lastUploadTime;
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();
    private WeakReference<Activity> showingActivity;

    public RuntimeContext(String id, BaseContext parent, Config config) {
        super(id, parent, config);
    }

    /**
     * 初始化运行时环境：应用信息、会话 id；activities of an earlier attach are forgotten
     * @param context application context
     */
    public void attach(Context context) {
        synchronized (activityStack) {
            activityStack.clear();
        }
        showingActivity = null;
        this.context = context;
        this.appRuntime = new ApplicationRuntime(IDUtils.generateID(), AppInfo.create(context));
        this.sessionId = IDUtils.generateID();
    }

    public boolean hasAttach() {
        return context != null && appRuntime != null;
    }

    public Context getContext() {
        return context;
    }

    public ApplicationRuntime getAppRuntime() {
        return appRuntime;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * 当前存活的 Activity，最早创建的在前
     * <p>
     * A copy, so callers may reorder it.
     */
    public List<Activity> getActivityStack() {
        List<Activity> activities = new ArrayList<>();
        synchronized (activityStack) {
            for (WeakReference<Activity> reference : activityStack) {
                Activity activity = reference.get();
                if (activity != null) {
                    activities.add(activity);
                }
            }
        }
        return activities;
    }

    public void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (activityStack) {
            removeLocked(activity);
            activityStack.add(new WeakReference<>(activity));
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityStack) {
            removeLocked(activity);
        }
        if (showingActivity != null && showingActivity.get() == activity) {
            showingActivity = null;
        }
    }

    private void removeLocked(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            // Collected entries are dropped on the way.
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
    }

    public void setShowingActivity(Activity activity) {
        showingActivity = activity == null ? null : new WeakReference<>(activity);
    }

    /**
     * 当前正在显示的 Activity 的运行时，没有时为 null
     */
    public ActivityRuntime getShowingActivityRuntime() {
        Activity activity = showingActivity == null ? null : showingActivity.get();
        ApplicationRuntime runtime = appRuntime;
        return activity == null || runtime == null ? null : runtime.obtain(activity);
    }

    /**
     * Whether uploads may use the network now: after attach, and while the upload strategy is not
     * resting after a failed upload.
     */
    public boolean hasUploadNetworkFlow() {
        return hasAttach() && StrategyManager.getInstance().getUploadStrategy().enableUpload();
    }

    /**
     * The time the log files were last all uploaded; 0 before the first time.
     */
    public long getLastUploadTime() {
        return lastUploadTime;
    }

    public void setLastUploadTime(long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }
}
