/*
 * Binds media panel entries, each an icon with a label, and forwards taps to one listener. Each
 * bind calls the holder's update, which sets the icon and picks where the label comes from. It
 * then attaches the click handler only when a listener is set.
 */
package com.beltezo.messager.adapter.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.messager.R;
import com.beltezo.messager.model.MessagerMediaItem;

import unnamed.BinderAdapter;

public class MessagerMediaBinder extends BinderAdapter<MessagerMediaItem,
        MessagerMediaBinder.MediaHolder> {
    /**
     * Read at bind time, so a listener set later reaches only rows bound afterwards.
     */
    private OnMediaItemClickListener mOnMediaItemClickListener;

    public void setOnMediaItemClickListener(OnMediaItemClickListener mOnMediaItemClickListener) {
        this.mOnMediaItemClickListener = mOnMediaItemClickListener;
    }

    public interface OnMediaItemClickListener {
        void onMediaItemClick(MessagerMediaItem item);
    }

    @Override
    protected MediaHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.messager_media_item, parent, false);
        return new MediaHolder(view);
    }

    @Override
    protected void onBindViewHolder(MediaHolder holder, MessagerMediaItem item) {
        holder.update(item, mOnMediaItemClickListener);
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        private ImageView mMediaIv;
        private TextView mMediaTv;

        public MediaHolder(View itemView) {
            super(itemView);
            mMediaIv = (ImageView) itemView.findViewById(R.id.media_img);
            mMediaTv = (TextView) itemView.findViewById(R.id.media_text);
        }

        public void update(final MessagerMediaItem item, final OnMediaItemClickListener l) {
            mMediaIv.setImageResource(item.getIconResId());

            // The label source depends on the icon id. A nonzero icon uses the text resource; icon
            // 0 uses the plain text, so an item with icon 0 and text "Album" shows "Album".
            if (item.getIconResId() != 0) {
                mMediaTv.setText(item.getTextResId());
            } else {
                mMediaTv.setText(item.getText());
            }

            // With no listener, no handler is set here, so a recycled view keeps any handler it
            // already had.
            if (l != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l.onMediaItemClick(item);
                    }
                });
            }
        }
    }
}
