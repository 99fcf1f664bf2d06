/*
 * Shows a timestamp row in the chat list. The constructor creates one MessagerTimeHelper from the
 * context, and every holder this binder creates shares it. Each bind formats the item's timestamp
 * through getNewChatTime and writes the result into the row's text view.
 */
package com.beltezo.messager.adapter.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltezo.messager.R;
import com.beltezo.messager.helper.MessagerTimeHelper;
import com.beltezo.messager.model.MessagerTimeItem;

import unnamed.BinderAdapter;

/**
 * 客服内聊-聊天时间
 */
public class MessagerTimeBinder extends BinderAdapter<MessagerTimeItem, MessagerTimeBinder.TimeBinder> {
    MessagerTimeHelper mTimeHelper;

    public MessagerTimeBinder(Context context) {
        mTimeHelper = new MessagerTimeHelper(context);
    }

    @Override
    protected TimeBinder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The helper is passed in so all holders share one instance instead of each creating its
        // own.
        return new TimeBinder(inflater.inflate(R.layout.messager_item_time, parent, false), mTimeHelper);
    }

    @Override
    protected void onBindViewHolder(TimeBinder holder, MessagerTimeItem item) {
        holder.update(item);
    }

    static class TimeBinder extends RecyclerView.ViewHolder {
        TextView mTimeTv;
        MessagerTimeHelper mTimeHelper;

        public TimeBinder(View itemView, MessagerTimeHelper timeHelper) {
            super(itemView);
            mTimeHelper = timeHelper;
            mTimeTv = (TextView) itemView.findViewById(R.id.messager_time);
        }

        void update(MessagerTimeItem item) {
            // All formatting happens in the helper; every time row passes true as the first
            // argument.
            String timeText = mTimeHelper.getNewChatTime(true, item.getTimestamp());
            mTimeTv.setText(timeText);
        }
    }
}
