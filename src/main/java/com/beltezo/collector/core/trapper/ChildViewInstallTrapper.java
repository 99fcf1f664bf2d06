package com.beltezo.collector.core.trapper;

import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.protocol.ChildViewInstallCallback;
import com.beltezo.collector.action.subscriber.ActionSubscriber;
import com.beltezo.collector.base.R;
import com.beltezo.collector.core.runtime.ViewRuntime;

/**
 * description：监听 ListView、GridView、ExpandableListView 子 View 的安装
 * <p>
 * Each time an adapter hands out an item view, its runtime takes the item's position and list,
 * so a later click inside the item can be told which row it was in.
 */
public class ChildViewInstallTrapper implements Register, ChildViewInstallCallback {

    @Override
    public void register() {
        ActionSubscriber.addCallback(this);
    }

    @Override
    public void unregister() {
        ActionSubscriber.removeCallback(this);
    }

    @Override
    public void installChildViewForAdapterView(ViewGroup parent, View childView, int position) {
        install(parent, childView, ViewRuntime.TYPE_LIST_ITEM_VIEW, -1, position);
    }

    @Override
    public void installGroupViewForExpandableListView(int groupPosition, View groupView, ViewGroup parent) {
        install(parent, groupView, ViewRuntime.TYPE_LIST_GROUP_ITEM_VIEW, groupPosition, -1);
    }

    @Override
    public void installChildViewForExpandableListView(int groupPosition, int childPosition, View childView, ViewGroup parent) {
        install(parent, childView, ViewRuntime.TYPE_LIST_ITEM_VIEW, groupPosition, childPosition);
    }

    private void install(ViewGroup parent, View view, String viewType, int groupPosition, int childPosition) {
        ViewRuntime viewRuntime = TrapperUtils.obtainViewRuntime(view);
        if (viewRuntime == null) {
            return;
        }
        viewRuntime.setViewType(viewType);
        viewRuntime.setGroupPosition(groupPosition);
        viewRuntime.setChildPosition(childPosition);
        viewRuntime.setAdapterView(parent);
        view.setTag(R.id.auto_collect_item_view_index, childPosition >= 0 ? childPosition : groupPosition);
    }
}
