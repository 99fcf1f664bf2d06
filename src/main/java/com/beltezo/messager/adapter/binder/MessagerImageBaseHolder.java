/*
 * Shared view holder for image messages. It finds the content image, avatar, loading view and
 * send-fail icon in the row; update draws an item and updateListener wires its taps. update sizes
 * the image to the item's display size or to the maximum dimensions, and loads both picture and
 * avatar through the helper's image loader. While status is 0 it dims the image and shows the
 * loading view. It shows the fail icon only for the user's own failed messages. Both binds read
 * the item given at that call, so each one must run for every item shown.
 */
package com.beltezo.messager.adapter.binder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beltezo.messager.R;
import com.beltezo.messager.adapter.listener.MessagerImageItemClickListener;
import com.beltezo.messager.model.MessagerImage;
import com.beltezo.messager.operation.ImageLoaderConfiguration;
import com.beltezo.messager.operation.MessagerOperationHelper;
import com.beltezo.messager.widget.MessagerLoadingView;
import com.beltezo.messager.widget.PorterShapeImageView;

import android.support.v4.content.ContextCompat;

/**
 * 图片消息基类
 *
 */
public class MessagerImageBaseHolder<T extends MessagerImage> extends RecyclerView.ViewHolder {
    private PorterShapeImageView contentIv;
    private ImageView avatarIv;
    private MessagerLoadingView imageLoadingView;
    private View sendFailView;
    private View contentLayout;

    /**
     * The content container, image and avatar are used without null checks, so every row layout
     * must contain them. The loading view and fail icon are optional and are checked before each
     * use.
     */
    public MessagerImageBaseHolder(View view) {
        super(view);
        contentLayout = view.findViewById(R.id.messager_content_container);
        contentIv = (PorterShapeImageView) view.findViewById(R.id.messager_image_content);
        avatarIv = (ImageView) view.findViewById(R.id.messager_avatar);
        imageLoadingView = (MessagerLoadingView) view.findViewById(R.id.messager_image_loading);
        sendFailView = view.findViewById(R.id.messager_send_fail);
    }

    /**
     * 状态更新
     *
     * @param item ViewHolder 显示的内容数据
     */
    void update(T item) {
        // The image's own params are resized in place, so a recycled row always takes the new
        // item's size.
        ViewGroup.LayoutParams params = contentIv.getLayoutParams();
        int param_width = item.getDisplayWidth();
        int param_height = item.getDisplayHeight();

        // 设置默认最大宽高
        if (param_width <= 0 || param_height <= 0) {
            param_width = itemView.getResources().getDimensionPixelSize(R.dimen.messager_item_image_max_width);
            param_height = itemView.getResources().getDimensionPixelSize(R.dimen.messager_item_image_max_height);
        }
        params.width = param_width;
        params.height = param_height;

        // One drawable serves as both placeholder and error image, so a slow load and a failed
        // load look the same.
        Drawable defaultDrawable = ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.messager_default_empty_drawable);

        // 加载图片
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration();
        configuration.context = contentIv.getContext();
        configuration.imageView = contentIv;
        configuration.path = item.getPath();
        configuration.placeholderDrawable = defaultDrawable;
        configuration.errorDrawable = defaultDrawable;
        // The size passed to the loader equals the size just set on the view.
        configuration.overrideWidth = param_width;
        configuration.overrideHeight = param_height;
        MessagerOperationHelper.imageLoader().onLoadListImage(configuration);

        // 根据消息状态处理内容
        switch (item.getStatus()) {
            // Only status 0 counts as uploading. Every other value, including a failed send, gets
            // foreground alpha 0 and hides the loading view.
            case 0:
                // 上传中
                contentIv.setForegroundAlpha(100);
                if (imageLoadingView != null) {
                    imageLoadingView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // 上传完毕
                contentIv.setForegroundAlpha(0);
                if (imageLoadingView != null) {
                    imageLoadingView.setVisibility(View.GONE);
                }
                break;
        }

        // 头像
        String iconUrl = item.getAvatar();
        // A null avatar path becomes an empty string before it reaches the loader.
        if (iconUrl == null) {
            iconUrl = "";
        }
        // A value of 0 from the helper means no custom avatar is set. For example, the user's own
        // message with a custom id of 0 falls back to icon_avatar_asking.
        int customUserAvatar = MessagerOperationHelper.data().getDefaultUserAvatarDrawableId();
        int customServiceAvatar = MessagerOperationHelper.data().getDefaultServiceAvatarDrawableId();
        // 设置默认头像
        int avatarResId;
        if (item.isMine()) {
            avatarResId = (customUserAvatar == 0) ? R.drawable.icon_avatar_asking : customUserAvatar;
        } else {
            avatarResId = (customServiceAvatar == 0) ? R.drawable.messager_service_face : customServiceAvatar;
        }

        // 下载头像
        ImageLoaderConfiguration avatarConfiguration = new ImageLoaderConfiguration();
        avatarConfiguration.context = avatarIv.getContext();
        avatarConfiguration.path = iconUrl;
        avatarConfiguration.imageView = avatarIv;
        avatarConfiguration.placeholderDrawableId = avatarResId;
        avatarConfiguration.errorDrawableId = avatarResId;
        MessagerOperationHelper.imageLoader().onLoadAvatar(avatarConfiguration);

        // The icon shows only when the message is both the user's own and failed; every other case
        // hides it, so a recycled row never keeps an old icon.
        if (sendFailView != null) {
            if (item.isMine()) {
                if (item.isSendFail()) {
                    sendFailView.setVisibility(View.VISIBLE);
                } else {
                    sendFailView.setVisibility(View.GONE);
                }
            } else {
                sendFailView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置部分控件点击监听器
     *
     * @param item                  当前显示内容对象(自身所携带的信息)
     * @param messagerClickListener 消息点击回调接口
     */
    void updateListener(final T item, final MessagerImageItemClickListener messagerClickListener) {
        // Each handler captures the item and listener from this call and is replaced on the next
        // call, so a recycled row reports the item it now shows. The listener may be null, so each
        // tap checks it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messagerClickListener != null) {
                    messagerClickListener.onMessagerItemClick(getAdapterPosition(), item);
                }
            }
        });

        // A tap on the content container goes to the content callback; taps elsewhere on the row
        // go to the item callback above.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messagerClickListener != null) {
                    messagerClickListener.onMessagerImageItemContentClick(getAdapterPosition(), item);
                }
            }
        });

        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messagerClickListener != null) {
                    messagerClickListener.onMessagerContentAvatarClick(getAdapterPosition(), item);
                }
            }
        });

        // 发送失败图标
        if (sendFailView != null) {
            sendFailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messagerClickListener != null) {
                        messagerClickListener.onSendFailIconClick(getAdapterPosition(), item);
                    }
                }
            });
        }
    }
}
