/*
 * LinearLayoutCompat that shows every item of a RecyclerView.Adapter as a plain child view, with
 * no view recycling. setAdapter moves the data observer to the new adapter and rebuilds, and each
 * onChanged notification from the adapter rebuilds all children again.
 */
package com.beltezo.messager.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class LinearRecyclerView extends LinearLayoutCompat {
    private RecyclerView.Adapter mAdapter;
    /**
     * Only onChanged is overridden, and the base observer's range callbacks do nothing, so only
     * notifyDataSetChanged triggers a rebuild.
     */
    private RecyclerView.AdapterDataObserver mObserver                =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setupChildren();
                }
            };

    public LinearRecyclerView(Context context) {
        super(context);
    }

    public LinearRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering from the previous adapter stops its changes from rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        setupChildren();
    }

    /**
     * Rebuilds from scratch. For an adapter with 3 items, all old children are removed, then 3
     * holders are created and bound and added in position order 0, 1, 2.
     */
    private void setupChildren() {
        this.removeAllViews();
        if (null != mAdapter) {
            int count = mAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                int viewType = mAdapter.getItemViewType(i);
                RecyclerView.ViewHolder holder = mAdapter.createViewHolder(this, viewType);
                mAdapter.bindViewHolder(holder, i);
                View view = holder.itemView;
                // addViewInLayout with true skips a layout request for each child; removeAllViews
                // above has already requested one.
                addViewInLayout(view, -1, view.getLayoutParams(), true);
            }
        }
    }
}
