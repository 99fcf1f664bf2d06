/*
 * Turns a click on a list item into an action_click event whose elements carry the item's
 * position. The view runtime comes from the event, or else from the runtime of the view's activity
 * or of the showing activity. The position is looked up, in turn, from the view type, then
 * childPosition or groupPosition, then the top item view. Without a position or a list view, the
 * event is renamed action_click and handed to whatever processor the factory returns. Otherwise
 * one element is written for the item and one for each leaf view under it, all sharing the same
 * idx.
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
 * 列表ItemView点击事件处理器，
 */
public class ListItemViewClickProcessor implements EventProcessor {
    @Override
    public EventRecords.Events.Event process(EventData event) {
        if (event.data != null && event.data.get() instanceof View) {
            ViewRuntime viewRuntime = null;
            ActivityRuntime activityRuntime;
            // A runtime already attached to the event is reused, and its own activityRuntime is
            // taken instead of being looked up.
            if (event.runtime instanceof ViewRuntime) {
                viewRuntime = (ViewRuntime)event.runtime;
            }
            View itemView = (View) event.data.get();
            if (viewRuntime == null) {
                RuntimeContext runtimeContext = GlobalContext.getInstance().runtimeApi();
                ApplicationRuntime applicationRuntime = runtimeContext.getAppRuntime();

                if (applicationRuntime == null) {
                    throw new IllegalStateException("list item click process fail, application runtime not find");
                }

                Activity activity = ViewUtils.getActivity(itemView);
                activityRuntime = activity != null ? applicationRuntime.obtain(activity):null;

                // When the view's own activity gives no runtime, the activity now showing is used
                // instead.
                if (activityRuntime == null) {
                    // 从当前正在显示的Activity获取
                    activityRuntime = runtimeContext.getShowingActivityRuntime();
                }

                if (activityRuntime == null) {
                    throw new IllegalStateException("list item click process fail, not find activity runtime [ " + itemView.getClass() + " ]");
                }

                if (activityRuntime.activity() == null) {
                    throw new IllegalStateException("list item click process fail, view activity is null");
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

            // 获取当前点击事件的position
            String viewType = viewRuntime.getViewType();
            // -1 marks that no position was found; each later step runs only while it is still
            // negative.
            int position = -1;
            if (!TextUtils.isEmpty(viewType)) {
                // Example: type LIST_GROUP_ITEM_VIEW with groupPosition 2 gives 2; LIST_ITEM_VIEW
                // or VIEW with childPosition 5 gives 5; any other type leaves -1.
                switch (viewType) {
                    case "LIST_ITEM_VIEW":
                    case "VIEW":
                        position = viewRuntime.childPosition();
                        break;
                    case "LIST_GROUP_ITEM_VIEW":
                        position = viewRuntime.groupPosition();
                        break;
                }
            }
            // 如果没有匹配到，则尝试从childPosition或groupPosition中获取
            if (position < 0)
                if (viewRuntime.childPosition() >= 0) {
                    // The fallback prefers childPosition: childPosition 3 and groupPosition 1 give
                    // 3, and only childPosition -1 lets groupPosition be used.
                    position = viewRuntime.childPosition();
                } else if (viewRuntime.groupPosition() >= 0) {
                    position = viewRuntime.groupPosition();
                }

            // 尝试从顶层视图中获取
            View topItemView = ViewUtils.getTopItemView(viewRuntime.view());
            // The top item view is consulted only when the item's own runtime gave no position,
            // with the same child-before-group preference.
            if (topItemView != null && position < 0) {
                ViewRuntime vr = activityRuntime.obtain(topItemView);
                if (vr != null) {
                    if (vr.childPosition() >= 0) {
                        position = vr.childPosition();
                    } else if (vr.groupPosition() >= 0) {
                        position = vr.groupPosition();
                    }
                }
            }

            // 获取列表xml元素,没有xml，就按照collect类获取
            View xmlView = viewRuntime.adapterView();
            // The runtime's adapter view is preferred; getCollectView is asked only when that is
            // null.
            if (xmlView == null) {
                xmlView = ViewUtils.getCollectView(itemView);
            }

            // 如果列表项位置小于0或者列表不得而知，则降级走正常上报控件表
            if (position < 0 || xmlView == null) {
                // 再尝试一种方式解析list
                event.eventName = "action_click";
                // The name is changed before the factory lookup so the factory picks the processor
                // for action_click, and the event passed on carries that new name. No processor
                // means the click is reported as an exception, not dropped.
                EventProcessor eventProcessor = ProcessorFactory.getEventProcessor(event);
                if (eventProcessor == null) {
                    throw new IllegalStateException("list item click process fail, item view position index  < 0 [ " + itemView.getClass() + " ]");
                } else {
                    return eventProcessor.process(event);
                }
            }

            String rootValue = ViewUtils.getViewValue(itemView);

            EventBuilder eb = EventBuilder.createEventBuilder(IDUtils.generateID());

            // 获取当前页面id
            String pageId = activityRuntime.id();

            EventBuilder.ActionBuilder ab = eb.setValue(rootValue)
                    .setSessionId(GlobalContext.getInstance().runtimeApi().getSessionId())
                    .setType("action_click")
                    .beginAction();
            ab.setPageId(pageId);
            EventBuilder.ElementBuild eb2 = ab.beginElements();
            String positionValue = "";
            if (viewRuntime != null) {
                // The same position string becomes the idx of the item element and of every leaf
                // element below.
                positionValue = String.valueOf(position);
                String xmlPath = viewRuntime.countPath();

                // An item without a path throws, while a leaf without one is only logged and
                // skipped.
                if (TextUtils.isEmpty(xmlPath)) {
                    throw new IllegalStateException("list item click process fail, view path is null [ " + itemView.getClass() + " ]");
                }

                // The first element describes the clicked item itself, with its view value as both
                // event value and element value.
                eb2 = eb2.setName(ViewUtils.getViewName(itemView))
                        .setPath(xmlPath)
                        .setValue(rootValue)
                        .setIdx(positionValue)
                        .nextElement();
            }

            if (itemView instanceof ViewGroup) {
                // Leaf views exist only under a ViewGroup; a plain View produces just the single
                // item element.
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
                            eb2 = eb2.setName(node.name()).setPath(childPath)
                                    .setValue(ViewUtils.getViewValue(childView))
                                    .setIdx(positionValue)
                                    .nextElement();
                        }
                    }

                }
            }

            // The action must be built before eb.build so the elements are included in the event.
            ab.buildAction();

            return eb.build();
        }
        // A payload that is not a View gives null here, while ActivityProcessor throws for a wrong
        // payload.
        return null;
    }
}
