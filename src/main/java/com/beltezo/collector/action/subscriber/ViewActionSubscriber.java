package com.beltezo.collector.action.subscriber;

import android.view.View;
import android.widget.AdapterView;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.collector.action.protocol.ClickActionCallback;

/**
 * description：点击事件订阅者，作为 ViewClickAspectJ 的执行者把点击分发给各回调
 */
class ViewActionSubscriber extends Subscriber<ClickActionCallback> implements ClickActionCallback, Register {

    @Override
    public void register() {
        ViewClickAspectJ.executor = this;
    }

    @Override
    public void unregister() {
        if (ViewClickAspectJ.executor == this) {
            ViewClickAspectJ.executor = null;
        }
    }

    @Override
    public void onClickForCommonView(View view) {
        for (ClickActionCallback callback : callbacks) {
            callback.onClickForCommonView(view);
        }
    }

    @Override
    public void onItemClickForAdapterView(AdapterView parent, View clickView, int position, long id) {
        for (ClickActionCallback callback : callbacks) {
            callback.onItemClickForAdapterView(parent, clickView, position, id);
        }
    }

    @Override
    public void onGroupClickForExpandableListView(View parent, View clickView, int groupPosition, long groupId) {
        for (ClickActionCallback callback : callbacks) {
            callback.onGroupClickForExpandableListView(parent, clickView, groupPosition, groupId);
        }
    }

    @Override
    public void onItemClickForExpandableListView(View parent, View clickView, int groupPosition, int childPosition, long childId) {
        for (ClickActionCallback callback : callbacks) {
            callback.onItemClickForExpandableListView(parent, clickView, groupPosition, childPosition, childId);
        }
    }
}
