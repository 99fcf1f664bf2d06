package com.beltezo.collector.action.protocol;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * description：RecyclerView 子 View 安装回调，由 RecyclerViewAspectJ 调用
 */
public interface RecyclerViewChildInstallCallback extends ActionCallback {

    /**
     * Adapter#onCreateViewHolder 返回了 ViewHolder
     */
    void createViewHolderForRecyclerView(RecyclerView.ViewHolder viewHolder, ViewGroup parent);

    /**
     * Adapter#onBindViewHolder 绑定了 position
     */
    void bindViewHolderForRecyclerView(RecyclerView.ViewHolder viewHolder, int position);
}
