/*
 * Binds each emoticon face to a cell whose width and height are fixed at construction, and
 * forwards taps to one listener. onCreateViewHolder passes the size to each new holder. Each bind
 * calls update, which resizes the cell's container, sets the face image and replaces the click
 * handler. A face with an empty name works as the delete key and triggers onDelClick. Any other
 * face triggers onItemClick with its current adapter position.
 */
package com.beltezo.messager.adapter.binder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beltezo.messager.R;
import com.beltezo.messager.emoticon.Face;

import unnamed.BinderAdapter;

/**
 * (自定义表情面板Pager单个表情)
 */
public class MessagerEmotionPagerItemFaceBinder extends BinderAdapter<Face, MessagerEmotionPagerItemFaceBinder.FaceHolder> {
    /**
     * Applied to every cell's container on each bind, so all faces in a page share one size.
     */
    private final int mItemWidth;
    private final int mItemHeight;
    /**
     * Read at bind time, so a listener set later reaches only cells bound afterwards. While it is
     * null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public MessagerEmotionPagerItemFaceBinder(int itemWidth, int itemHeight) {
        this.mItemWidth = itemWidth;
        this.mItemHeight = itemHeight;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected FaceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.messager_emotion_pager_item_face_item, parent, false);
        return new FaceHolder(view, mItemWidth, mItemHeight);
    }

    @Override
    protected void onBindViewHolder(FaceHolder holder, Face item) {
        holder.update(item, mOnItemClickListener);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Face item);

        void onDelClick();
    }

    static class FaceHolder extends RecyclerView.ViewHolder {
        private final int mItemWidth;
        private final int mItemHeight;

        private ViewGroup mFaceContainer;
        private ImageView mFaceIv;

        public FaceHolder(View itemView, int itemWidth, int itemHeight) {
            super(itemView);
            this.mItemWidth = itemWidth;
            this.mItemHeight = itemHeight;
            mFaceContainer = (ViewGroup) itemView.findViewById(R.id.face_iv_container);
            mFaceIv = (ImageView) itemView.findViewById(R.id.face_iv);
        }

        public void update(final Face item, final OnItemClickListener listener) {
            // The container's existing params are changed in place, so a recycled cell is resized
            // on every bind.
            ViewGroup.LayoutParams params = mFaceContainer.getLayoutParams();
            params.width = mItemWidth;
            params.height = mItemHeight;

            mFaceIv.setImageResource(item.getResource());
            mFaceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    // 无名称的表情为删除键
                    if (TextUtils.isEmpty(item.getName())) {
                        listener.onDelClick();
                    } else {
                        // The position is read at tap time, not at bind time, so it matches the
                        // row's current place in the adapter.
                        listener.onItemClick(getAdapterPosition(), item);
                    }
                }
            });
        }
    }
}
