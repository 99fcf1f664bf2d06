package com.beltezo.collector.core.trapper;

import android.view.View;
import android.widget.AdapterView;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.protocol.ClickActionCallback;
import com.beltezo.collector.action.subscriber.ActionSubscriber;
import com.beltezo.collector.core.EventCollector;
import com.beltezo.collector.core.processor.ProcessorFactory;
import com.beltezo.collector.core.runtime.ViewRuntime;
import com.beltezo.collector.data.EventData;

/**
 * description：监听 View 的点击事件
 * <p>
 * A plain click becomes an action_click event; a click on a list item also records the item's
 * position and list on its runtime and goes to the list item processor.
 */
public class ViewClickTrapper implements Register, ClickActionCallback {
    private static final String SOURCE = "ViewClickTrapper";

    @Override
    public void register() {
        ActionSubscriber.addCallback(this);
    }

    @Override
    public void unregister() {
        ActionSubscriber.removeCallback(this);
    }

    @Override
    public void onClickForCommonView(View view) {
        if (view == null || TrapperUtils.isIgnored(view)) {
            return;
        }
        EventCollector.collect(new EventData(SOURCE, ProcessorFactory.EVENT_ACTION_CLICK, view, System.currentTimeMillis()));
    }

    @Override
    public void onItemClickForAdapterView(AdapterView parent, View clickView, int position, long id) {
        collectItemClick(parent, clickView, ViewRuntime.TYPE_LIST_ITEM_VIEW, -1, position);
    }

    @Override
    public void onGroupClickForExpandableListView(View parent, View clickView, int groupPosition, long groupId) {
        collectItemClick(parent, clickView, ViewRuntime.TYPE_LIST_GROUP_ITEM_VIEW, groupPosition, -1);
    }

    @Override
    public void onItemClickForExpandableListView(View parent, View clickView, int groupPosition, int childPosition, long childId) {
        collectItemClick(parent, clickView, ViewRuntime.TYPE_LIST_ITEM_VIEW, groupPosition, childPosition);
    }

    private void collectItemClick(View parent, View clickView, String viewType, int groupPosition, int childPosition) {
        if (clickView == null || TrapperUtils.isIgnored(clickView)) {
            return;
        }
        ViewRuntime viewRuntime = TrapperUtils.obtainViewRuntime(clickView);
        if (viewRuntime == null) {
            return;
        }
        viewRuntime.setViewType(viewType);
        viewRuntime.setGroupPosition(groupPosition);
        viewRuntime.setChildPosition(childPosition);
        if (parent != null) {
            viewRuntime.setAdapterView(parent);
        }
        EventCollector.collect(new EventData(SOURCE, ProcessorFactory.EVENT_LIST_ITEM_CLICK, clickView,
                System.currentTimeMillis(), viewRuntime));
    }
}
