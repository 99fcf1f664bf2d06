package com.beltezo.collector.core.trapper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.context.RuntimeContext;
import com.beltezo.collector.core.EventCollector;
import com.beltezo.collector.core.processor.ProcessorFactory;
import com.beltezo.collector.core.runtime.ActivityRuntime;
import com.beltezo.collector.core.runtime.ApplicationRuntime;
import com.beltezo.collector.data.EventData;

/**
 * description：监听 Activity 的生命周期
 * <p>
 * Keeps the runtime's activity stack and showing activity up to date, and records page_show on
 * resume and page_hide on pause for every activity that is not ignored.
 */
public class ActivityTrapper implements Register, Application.ActivityLifecycleCallbacks {
    private static final String SOURCE = "ActivityTrapper";

    private Application application;
    /**
     * The id of the page shown last, the refer of the next one.
     */
    private String lastPageId = "";

    @Override
    public void register() {
        Context context = GlobalContext.getInstance().getContext();
        if (application == null && context instanceof Application) {
            application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void unregister() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        GlobalContext.getInstance().runtimeApi().pushActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        RuntimeContext runtimeContext = GlobalContext.getInstance().runtimeApi();
        runtimeContext.setShowingActivity(activity);
        ApplicationRuntime applicationRuntime = runtimeContext.getAppRuntime();
        if (applicationRuntime == null || GlobalContext.getInstance().containIgnoreActivity(activity)) {
            return;
        }
        ActivityRuntime activityRuntime = applicationRuntime.obtain(activity);
        activityRuntime.onShow(lastPageId);
        lastPageId = activityRuntime.id();
        EventCollector.collect(new EventData(SOURCE, ProcessorFactory.EVENT_PAGE_SHOW, activity,
                System.currentTimeMillis(), activityRuntime));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ApplicationRuntime applicationRuntime = GlobalContext.getInstance().runtimeApi().getAppRuntime();
        if (applicationRuntime == null || GlobalContext.getInstance().containIgnoreActivity(activity)) {
            return;
        }
        ActivityRuntime activityRuntime = applicationRuntime.obtain(activity);
        activityRuntime.onHide();
        EventCollector.collect(new EventData(SOURCE, ProcessorFactory.EVENT_PAGE_HIDE, activity,
                System.currentTimeMillis(), activityRuntime));
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        RuntimeContext runtimeContext = GlobalContext.getInstance().runtimeApi();
        runtimeContext.removeActivity(activity);
        ApplicationRuntime applicationRuntime = runtimeContext.getAppRuntime();
        if (applicationRuntime != null) {
            applicationRuntime.remove(activity);
        }
    }
}
