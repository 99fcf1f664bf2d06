package com.beltezo.collector.action.subscriber;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.aspectJ.RecyclerViewAspectJ;
import com.beltezo.collector.action.protocol.RecyclerViewChildInstallCallback;

/**
 * description：RecyclerView 子 View 安装事件订阅者，作为 RecyclerViewAspectJ 的执行者
 */
class RecyclerViewInstallSubscriber extends Subscriber<RecyclerViewChildInstallCallback> implements RecyclerViewChildInstallCallback, Register {

    @Override
    public void register() {
        RecyclerViewAspectJ.executor = this;
    }

    @Override
    public void unregister() {
        if (RecyclerViewAspectJ.executor == this) {
            RecyclerViewAspectJ.executor = null;
        }
    }

    @Override
    public void createViewHolderForRecyclerView(RecyclerView.ViewHolder viewHolder, ViewGroup parent) {
        for (RecyclerViewChildInstallCallback callback : callbacks) {
            callback.createViewHolderForRecyclerView(viewHolder, parent);
        }
    }

    @Override
    public void bindViewHolderForRecyclerView(RecyclerView.ViewHolder viewHolder, int position) {
        for (RecyclerViewChildInstallCallback callback : callbacks) {
            callback.bindViewHolderForRecyclerView(viewHolder, position);
        }
    }
}
