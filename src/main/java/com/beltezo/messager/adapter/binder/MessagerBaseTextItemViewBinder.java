/*
 * Base for text message binders. It holds the text item click listener for subclasses to read when
 * binding rows. The field stays null until a listener is set, so readers must allow for null.
 */
package com.beltezo.messager.adapter.binder;

import android.support.v7.widget.RecyclerView;

import com.beltezo.messager.adapter.listener.MessagerTextItemClickListener;
import com.beltezo.messager.model.MessagerText;

import unnamed.BinderAdapter;

public abstract class MessagerBaseTextItemViewBinder<T extends MessagerText, VH extends RecyclerView.ViewHolder> extends BinderAdapter<T, VH> {
    protected MessagerTextItemClickListener mTextItemClickListener;

    public void setTextItemClickListener(MessagerTextItemClickListener textItemClickListener) {
        this.mTextItemClickListener = textItemClickListener;
    }
}
