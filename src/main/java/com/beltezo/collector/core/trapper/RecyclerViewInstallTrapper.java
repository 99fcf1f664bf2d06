package com.beltezo.collector.core.trapper;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.protocol.RecyclerViewChildInstallCallback;
import com.beltezo.collector.action.subscriber.ActionSubscriber;
import com.beltezo.collector.base.R;
import com.beltezo.collector.core.runtime.ViewRuntime;

/**
 * description：监听 RecyclerView 子 View 的安装：创建时记下所在列表，绑定时记下位置
 */
public class RecyclerViewInstallTrapper implements Register, RecyclerViewChildInstallCallback {

    @Override
    public void register() {
        ActionSubscriber.addCallback(this);
    }

    @Override
    public void unregister() {
        ActionSubscriber.removeCallback(this);
    }

    @Override
    public void createViewHolderForRecyclerView(RecyclerView.ViewHolder viewHolder, ViewGroup parent) {
        if (viewHolder == null) {
            return;
        }
        ViewRuntime viewRuntime = TrapperUtils.obtainViewRuntime(viewHolder.itemView);
        if (viewRuntime != null) {
            viewRuntime.setAdapterView(parent);
        }
    }

    @Override
    public void bindViewHolderForRecyclerView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewRuntime viewRuntime = TrapperUtils.obtainViewRuntime(viewHolder.itemView);
        if (viewRuntime != null) {
            viewRuntime.setViewType(ViewRuntime.TYPE_LIST_ITEM_VIEW);
            viewRuntime.setChildPosition(position);
            viewHolder.itemView.setTag(R.id.auto_collect_item_view_index, position);
        }
    }
}
