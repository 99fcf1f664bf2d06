/*
 * Base for image message binders. It holds the image item click listener for subclasses to use
 * when they bind rows. The field stays null until a listener is set, so code that reads it must
 * allow for null.
 */
package com.beltezo.messager.adapter.binder;

import android.support.v7.widget.RecyclerView;

import com.beltezo.messager.adapter.listener.MessagerImageItemClickListener;
import com.beltezo.messager.model.MessagerImage;

import unnamed.BinderAdapter;

public abstract class MessagerBaseImageItemViewBinder<T extends MessagerImage, VH extends RecyclerView.ViewHolder> extends BinderAdapter<T, VH> {
    protected MessagerImageItemClickListener mImageItemClickListener;

    public void setImageItemClickListener(MessagerImageItemClickListener imageItemClickListener) {
        this.mImageItemClickListener = imageItemClickListener;
    }
}
