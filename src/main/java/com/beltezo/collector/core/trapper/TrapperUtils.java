package com.beltezo.collector.core.trapper;

import android.app.Activity;
import android.view.View;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.context.RuntimeContext;
import com.beltezo.collector.core.runtime.ActivityRuntime;
import com.beltezo.collector.core.runtime.ApplicationRuntime;
import com.beltezo.collector.core.runtime.ViewRuntime;
import com.beltezo.collector.utils.ViewUtils;

/**
 * Lookups shared by the trappers.
 */
final class TrapperUtils {
    private TrapperUtils() {
    }

    /**
     * The runtime of a view, under the runtime of the activity the view belongs to (or of the
     * activity showing, when the view's context is no activity). Null before attach.
     */
    static ViewRuntime obtainViewRuntime(View view) {
        if (view == null) {
            return null;
        }
        RuntimeContext runtimeContext = GlobalContext.getInstance().runtimeApi();
        ApplicationRuntime applicationRuntime = runtimeContext.getAppRuntime();
        if (applicationRuntime == null) {
            return null;
        }
        Activity activity = ViewUtils.getActivity(view);
        ActivityRuntime activityRuntime = activity != null
                ? applicationRuntime.obtain(activity) : runtimeContext.getShowingActivityRuntime();
        return activityRuntime == null ? null : activityRuntime.obtain(view);
    }

    /**
     * Whether the view sits in an activity that is not collected.
     */
    static boolean isIgnored(View view) {
        Activity activity = ViewUtils.getActivity(view);
        return activity != null && GlobalContext.getInstance().containIgnoreActivity(activity);
    }
}
