package com.beltezo.messager.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.messager.model.MessagerText;

/**
 * 客服内聊-文本消息: one text message row, in the layout given (the user's own or the service's).
 */
public class MessagerTextItemViewBinder extends MessagerBaseTextItemViewBinder<MessagerText, MessagerTextItemViewBinder.TextHolder> {

    private final int mLayoutId;

    public MessagerTextItemViewBinder(int layoutId) {
        this.mLayoutId = layoutId;
    }

    @Override
    protected TextHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TextHolder(inflater.inflate(mLayoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(TextHolder holder, MessagerText item) {
        holder.update(item);
        holder.updateListener(item, mTextItemClickListener);
    }

    static class TextHolder extends MessagerTextBaseHolder<MessagerText> {
        TextHolder(View itemView) {
            super(itemView);
        }
    }
}
