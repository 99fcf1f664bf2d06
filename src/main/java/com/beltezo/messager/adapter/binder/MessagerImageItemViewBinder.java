package com.beltezo.messager.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beltezo.messager.model.MessagerImage;

/**
 * 客服内聊-图片消息: one picture message row, in the layout given (the user's own or the service's).
 */
public class MessagerImageItemViewBinder extends MessagerBaseImageItemViewBinder<MessagerImage, MessagerImageBaseHolder<MessagerImage>> {

    private final int mLayoutId;

    public MessagerImageItemViewBinder(int layoutId) {
        this.mLayoutId = layoutId;
    }

    @Override
    protected MessagerImageBaseHolder<MessagerImage> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MessagerImageBaseHolder<>(inflater.inflate(mLayoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(MessagerImageBaseHolder<MessagerImage> holder, MessagerImage item) {
        holder.update(item);
        holder.updateListener(item, mImageItemClickListener);
    }
}
