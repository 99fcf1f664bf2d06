package com.beltezo.collector.action.protocol;

import android.view.View;
import android.view.ViewGroup;

/**
 * description：ListView、GridView、ExpandableListView 子 View 安装回调，由 ListViewAspectJ 调用
 */
public interface ChildViewInstallCallback extends ActionCallback {

    /**
     * Adapter#getView 返回了子 View
     */
    void installChildViewForAdapterView(ViewGroup parent, View childView, int position);

    /**
     * ExpandableListAdapter#getGroupView 返回了组 View
     */
    void installGroupViewForExpandableListView(int groupPosition, View groupView, ViewGroup parent);

    /**
     * ExpandableListAdapter#getChildView 返回了子 View
     */
    void installChildViewForExpandableListView(int groupPosition, int childPosition, View childView, ViewGroup parent);
}
