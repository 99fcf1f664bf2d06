/*
 * Binds a list of TickItemInfo entries to cards inflated from item_tick_info, passing each item's
 * title, subtitle, picture and listener to TickInfoCardHolder.refresh. The list is held by
 * reference, so changes to it appear only after the adapter is notified.
 */
package com.beltezo.collector.tools.tickinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.tools.R;

import java.util.List;

public class TickInfoAdapter extends RecyclerView.Adapter<TickInfoCardHolder> {
    private final Context mContext;
    private List<TickItemInfo> mTickItemInfos;

    public TickInfoAdapter(Context context,List<TickItemInfo> itemInfos){
        mContext=context;
        mTickItemInfos=itemInfos;
    }

    @Override
    public TickInfoCardHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_tick_info, parent, false);
        return new TickInfoCardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TickInfoCardHolder holder, int index) {
        // An index past the end of the list or a null entry leaves the holder's previous content
        // in place.
        if(index >= mTickItemInfos.size()) return;
        TickItemInfo item = mTickItemInfos.get(index);
        if (item == null) return;
        holder.refresh(item.title, item.subTitle,item.pic, item.listener);
    }

    @Override
    public int getItemCount() {
        return mTickItemInfos.size();
    }
}
