package com.beltezo.collector.action.protocol;

import android.view.View;
import android.widget.AdapterView;

/**
 * description：点击事件回调，由 ViewClickAspectJ 调用
 */
public interface ClickActionCallback extends ActionCallback {

    /**
     * 普通 View 的 onClick
     */
    void onClickForCommonView(View view);

    /**
     * ListView、GridView 的 onItemClick
     */
    void onItemClickForAdapterView(AdapterView parent, View clickView, int position, long id);

    /**
     * ExpandableListView 的 onGroupClick
     */
    void onGroupClickForExpandableListView(View parent, View clickView, int groupPosition, long groupId);

    /**
     * ExpandableListView 的 onChildClick
     */
    void onItemClickForExpandableListView(View parent, View clickView, int groupPosition, int childPosition, long childId);
}
