package com.beltezo.collector.action.subscriber;

import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.aspectJ.ListViewAspectJ;
import com.beltezo.collector.action.protocol.ChildViewInstallCallback;

/**
 * description：ListView、GridView、ExpandableListView 子 View 安装事件订阅者，作为 ListViewAspectJ 的执行者
 */
class ListViewConfigActionSubscriber extends Subscriber<ChildViewInstallCallback> implements ChildViewInstallCallback, Register {

    @Override
    public void register() {
        ListViewAspectJ.executor = this;
    }

    @Override
    public void unregister() {
        if (ListViewAspectJ.executor == this) {
            ListViewAspectJ.executor = null;
        }
    }

    @Override
    public void installChildViewForAdapterView(ViewGroup parent, View childView, int position) {
        for (ChildViewInstallCallback callback : callbacks) {
            callback.installChildViewForAdapterView(parent, childView, position);
        }
    }

    @Override
    public void installGroupViewForExpandableListView(int groupPosition, View groupView, ViewGroup parent) {
        for (ChildViewInstallCallback callback : callbacks) {
            callback.installGroupViewForExpandableListView(groupPosition, groupView, parent);
        }
    }

    @Override
    public void installChildViewForExpandableListView(int groupPosition, int childPosition, View childView, ViewGroup parent) {
        for (ChildViewInstallCallback callback : callbacks) {
            callback.installChildViewForExpandableListView(groupPosition, childPosition, childView, parent);
        }
    }
}
