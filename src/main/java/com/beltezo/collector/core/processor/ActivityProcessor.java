/*
 * Builds a page event from an event whose payload is an Activity. It finds that activity's runtime
 * and builds a page path from the activity stack in reversed order. It fills page id, referrer,
 * visit id (the application runtime's id) and title, and for page_hide adds the stay time. Any
 * other payload throws.
 */
package com.beltezo.collector.core.processor;

import android.app.Activity;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.core.runtime.ActivityRuntime;
import com.beltezo.collector.core.runtime.ApplicationRuntime;
import com.beltezo.collector.data.EventData;
import com.beltezo.collector.utils.EventBuilder;
import com.beltezo.collector.utils.IDUtils;
import com.beltezo.collector.utils.PathUtils;

import java.util.Collections;
import java.util.List;

import net.zenlanix.data.nano.EventRecords;

/**
 * activity页面事件处理器
 */
class ActivityProcessor implements EventProcessor {

    @Override
    public EventRecords.Events.Event process(EventData event) {
        if (event.data != null && event.data.get() instanceof Activity) {
            ApplicationRuntime appRuntime = GlobalContext.getInstance().runtimeApi().getAppRuntime();

            // 生成当前页面的runtime的数据
            ActivityRuntime prevActivityRuntime = appRuntime.obtain((Activity) event.data.get());

            // A missing activity runtime throws instead of returning null, so the caller sees a
            // failure rather than an empty event.
            if (prevActivityRuntime == null) {
                throw new IllegalStateException("Page handler process error, activity runtime is null");
            }

            // 页面经过
            EventBuilder eb = EventBuilder.createEventBuilder(IDUtils.generateID());
            EventBuilder.PageBuilder pb = eb.beginPage();

            // The stack is reversed before PathUtils builds the path, so the path is built in the
            // opposite of the order getActivityStack returns.
            List<Activity> activityList = GlobalContext.getInstance().runtimeApi().getActivityStack();

            // 逆序
            Collections.reverse(activityList);
            String path = PathUtils.getPagePathRecord(activityList);
            pb.setPageId(prevActivityRuntime.id())
                    .setPath(path)
                    .setRefer(prevActivityRuntime.refer())
                    .setVisitId(appRuntime.id())
                    .setTitle(prevActivityRuntime.title());
            // Only the page_hide event carries the stay-time value; other page events leave it
            // unset.
            if (event.eventName == "page_hide") {
                // 页面停留结束时间
                pb.setTimeOp(prevActivityRuntime.getTimeOp());
            }
            pb.buildPage();
            // The event type is the incoming event name and its value is the activity runtime's
            // name.
            return eb.setType(event.eventName)
                    .setValue(prevActivityRuntime.name())
                    .setSessionId(GlobalContext.getInstance().runtimeApi().getSessionId())
                    .build();
        } else {
            throw new IllegalStateException("Page handler process error, activity is null");
        }
    }
}
