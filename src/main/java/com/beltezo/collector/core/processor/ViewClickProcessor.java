/*
 * Turns a click on an ordinary view into an action_click event. It resolves the view and activity
 * runtimes the same way the list item processor does, but records no position. It writes one
 * element for the clicked view and one for each leaf under a ViewGroup, each with an empty idx.
 * Wherever a runtime holds an updated value, that value replaces the value read from the view.
 */
package com.beltezo.collector.core.processor;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.context.RuntimeContext;
import com.beltezo.collector.core.runtime.ActivityRuntime;
import com.beltezo.collector.core.runtime.ApplicationRuntime;
import com.beltezo.collector.core.runtime.ViewRuntime;
import com.beltezo.collector.data.EventData;
import com.beltezo.collector.utils.EventBuilder;
import com.beltezo.collector.utils.IDUtils;
import com.beltezo.collector.utils.LogUtils;
import com.beltezo.collector.utils.ValueUtils;
import com.beltezo.collector.utils.ViewUtils;

import java.util.List;

import net.zenlanix.data.nano.EventRecords;

/**
 * View点击事件处理器
 */
class ViewClickProcessor implements EventProcessor {

    @Override
    public EventRecords.Events.Event process(EventData event) {
        if (event.data != null && event.data.get() instanceof View) {
            ViewRuntime viewRuntime = null;
            ActivityRuntime activityRuntime;
            if (event.runtime instanceof ViewRuntime) {
                viewRuntime = (ViewRuntime)event.runtime;
            }
            View itemView = (View) event.data.get();
            // With no runtime on the event, the view's activity runtime is used, or failing that
            // the showing one; the view runtime is then obtained from it.
            if (viewRuntime == null) {
                RuntimeContext runtimeContext = GlobalContext.getInstance().runtimeApi();
                ApplicationRuntime applicationRuntime = runtimeContext.getAppRuntime();

                if (applicationRuntime == null) {
                    throw new IllegalStateException("view click process fail, application runtime not find");
                }

                Activity activity = ViewUtils.getActivity(itemView);
                activityRuntime = activity != null ? applicationRuntime.obtain(activity):null;

                if (activityRuntime == null) {
                    // 从当前正在显示的Activity获取
                    activityRuntime = runtimeContext.getShowingActivityRuntime();
                }

                if (activityRuntime == null) {
                    throw new IllegalStateException("view click process fail, not find activity runtime [ " + itemView.getClass() + " ]");
                }

                if (activityRuntime.activity() == null) {
                    throw new IllegalStateException("view click process fail, view activity is null");
                }
                viewRuntime = activityRuntime.obtain(itemView);
            } else {
                activityRuntime = viewRuntime.activityRuntime();
            }

            if (itemView == null) {
                throw new IllegalStateException("list item click process fail, not find childView");
            }

            if (activityRuntime == null) {
                throw new IllegalStateException("list item click process fail, not find activity runtime [ " + itemView.getClass() + " ]");
            }

            if (viewRuntime == null) {
                throw new IllegalStateException("list item click process fail, obtain view runtime fail [ " + itemView.getClass() + " ]");
            }

            // 获取点击的值
            String rootValue = ViewUtils.getViewValue(itemView);

            // 这个控件有更新了
            if (viewRuntime.getValue() != null) {
                // A non-null value stored on the runtime wins over the value read from the view,
                // so a control changed since it was recorded reports its latest value.
                rootValue = viewRuntime.getValue();
            }

            EventBuilder eb = EventBuilder.createEventBuilder(IDUtils.generateID());

            // 获取当前页面id
            String pageId = activityRuntime.id();

            EventBuilder.ActionBuilder ab = eb.setValue(rootValue)
                    .setSessionId(GlobalContext.getInstance().runtimeApi().getSessionId())
                    .setType("action_click")
                    .beginAction();
            ab.setPageId(pageId);
            EventBuilder.ElementBuild eb2 = ab.beginElements();
            // The path is required: an empty path throws rather than emitting an element that
            // cannot be located.
            String path = viewRuntime.countPath();

            if (viewRuntime != null) {

                if (TextUtils.isEmpty(path)) {
                    throw new IllegalStateException("view click process fail, view path is null [ " + itemView.getClass() + " ]");
                }

                // Idx is always empty here because a plain view click has no list position.
                eb2 = eb2.setName(ViewUtils.getViewName(itemView))
                        .setPath(path)
                        .setValue(rootValue)
                        .setIdx("")
                        .nextElement();
            }

            if (itemView instanceof ViewGroup) {
                // Leaves with an empty path are logged and skipped, so one bad leaf does not lose
                // the whole event.
                List<ViewRuntime> viewRuntimes = activityRuntime.listLeafViewRuntime((ViewGroup) itemView);

                if (!ValueUtils.isEmpty(viewRuntimes)) {
                    for (ViewRuntime node : viewRuntimes) {
                        if (node != null && node.view() != null) {
                            View childView = node.view();

                            String childPath = node.countPath();
                            if (TextUtils.isEmpty(childPath)) {
                                LogUtils.e("list leaf view happen error [ " + node.name() + " ] ");
                                continue;
                            }
                            String childValue = ViewUtils.getViewValue(childView);

                            // 这个控件有更新了
                            if (node.getValue() != null) {
                                // As for the root, a leaf's stored runtime value overrides the
                                // value read from its view.
                                childValue = node.getValue();
                            }

                            eb2 = eb2.setName(node.name()).setPath(childPath)
                                    .setValue(childValue)
                                    .setIdx("")
                                    .nextElement();
                        }
                    }

                }
            }

            // Building the action before eb.build puts the collected elements into the event.
            ab.buildAction();

            return eb.build();
        }
        // A payload that is not a View gives null rather than an exception.
        return null;
    }
}
