/*
 * Binds one text chat message to its row. update sets the text and turns URLs into clickable
 * spans, shows the loading and failure marks only for the user's own messages according to send
 * state, and loads the avatar with a placeholder that depends on the sender side. updateListener
 * forwards row, bubble, avatar and failure-mark clicks to one listener and stores it in a field.
 * The link long-press rule built in getLinks reads that field only when pressed, so calling
 * updateListener after update still reaches the right listener.
 */
package com.beltezo.messager.adapter.binder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.messager.R;
import com.beltezo.messager.adapter.listener.MessagerTextItemClickListener;
import com.beltezo.messager.model.MessagerText;
import com.beltezo.messager.operation.ImageLoaderConfiguration;
import com.beltezo.messager.operation.MessagerOperationHelper;
import com.beltezo.messager.widget.MessagerLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import android.support.v4.content.ContextCompat;
import unnamed.PatternLinkRule;
import unnamed.TextLinkifier;

/**
 * 客服内聊-文本类型的消息的基类Holder
 */
abstract class MessagerTextBaseHolder<T extends MessagerText> extends RecyclerView.ViewHolder {
    protected TextView contentTv;
    private ImageView avatarIv;
    private View contentLayout;
    /**
     * May be null when the inflated layout has no such view, which is why update and
     * updateListener check it before use; the same holds for loadingView.
     */
    private View sendFailView;//发送失败时的感叹号
    private MessagerLoadingView loadingView;//loading
    /**
     * Set by updateListener and read later by the link long-press rule, so that rule always uses
     * the most recently bound listener.
     */
    private MessagerTextItemClickListener mMessagerTextItemClickListener;

    public MessagerTextBaseHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.messager_content_container);
        contentTv = (TextView) itemView.findViewById(R.id.messager_text_content);
        avatarIv = (ImageView) itemView.findViewById(R.id.messager_avatar);
        loadingView = (MessagerLoadingView) itemView.findViewById(R.id.messager_loading);
        sendFailView = itemView.findViewById(R.id.messager_send_fail);
    }

    void update(T text) {
        contentTv.setText(text.getText());
        // A new rule list is built on every bind, because the text replaced above has no link
        // spans yet.
        TextLinkifier.with(contentTv).addRules(getLinks()).linkify();

        //loading
        if (loadingView != null) {
            // Both branches set visibility explicitly because holders are recycled: a row that
            // showed a loading state for an earlier item would keep it otherwise. Received
            // messages never show it.
            if (text.isMine()) {
                if (text.isSendOngoing()) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }

        //感叹号
        if (sendFailView != null) {
            // Same logic as the loading view: shown only for the user's own messages whose send
            // failed, and hidden in every other case.
            if (text.isMine()) {
                if (text.isSendFail()) {
                    sendFailView.setVisibility(View.VISIBLE);
                } else {
                    sendFailView.setVisibility(View.GONE);
                }
            } else {
                sendFailView.setVisibility(View.GONE);
            }
        }

        //头像
        String avatar = text.getAvatar();
        // Replaced with an empty path so the loader configuration never carries a null path.
        if (avatar == null) {
            avatar = "";
        }
        int userDefaultAvatar = MessagerOperationHelper.data().getDefaultUserAvatarDrawableId();
        int serviceDefaultAvatar = MessagerOperationHelper.data().getDefaultServiceAvatarDrawableId();
        int placeholderResId;
        if (text.isMine()) {
            // A value of 0 means no default is configured, so the bundled drawable is used. For
            // example, a user message with getDefaultUserAvatarDrawableId() returning 0 gets
            // icon_avatar_asking.
            if (userDefaultAvatar != 0) {
                placeholderResId = userDefaultAvatar;
            } else {
                placeholderResId = R.drawable.icon_avatar_asking;
            }
        } else {
            if (serviceDefaultAvatar != 0) {
                placeholderResId = serviceDefaultAvatar;
            } else {
                placeholderResId = R.drawable.messager_service_face;
            }
        }

        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration();
        configuration.context = avatarIv.getContext();
        configuration.path = avatar;
        configuration.imageView = avatarIv;
        configuration.placeholderDrawableId = placeholderResId;
        // Placeholder and error use the same drawable, so a failed load looks the same as the
        // default avatar.
        configuration.errorDrawableId = placeholderResId;

        MessagerOperationHelper.imageLoader().onLoadAvatar(configuration);
    }

    /**
     * Called on each bind and replaces every listener on the row. getAdapterPosition() is read at
     * click time rather than bind time, so it reflects the row's current position; it can be
     * RecyclerView.NO_POSITION if the item was removed.
     */
    void updateListener(final T item, final MessagerTextItemClickListener listener) {
        mMessagerTextItemClickListener = listener;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessagerItemClick(getAdapterPosition(), item);
                }
            }
        });

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessagerTextItemContentClick(getAdapterPosition(), item);
                }
            }
        });

        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Stays false when there is no listener, so the long press is not consumed and
                // normal handling continues.
                boolean handleRet = false;
                if (listener != null) {
                    handleRet = listener.onMessagerTextItemContentLongClick(v, getAdapterPosition(), item);
                }
                return handleRet;
            }
        });

        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessagerContentAvatarClick(getAdapterPosition(), item);
                }
            }
        });

        // The failure mark only gets a click handler when the layout contains it.
        if (sendFailView != null) {
            sendFailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSendFailIconClick(getAdapterPosition(), item);
                    }
                }
            });
        }
    }

    private List<PatternLinkRule> getLinks() {
        List<PatternLinkRule> links = new ArrayList<>();
        PatternLinkRule linkRule = new PatternLinkRule(Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", Pattern.CASE_INSENSITIVE));
        linkRule.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.messager_choice_item_text_color));
        linkRule.setAlpha(0.4f);
        linkRule.setLinkClickListener(new PatternLinkRule.LinkClickListener() {
            @Override
            public void onClick(String url) {
                MessagerOperationHelper.ui().performClickLink(itemView.getContext(), url);
            }
        });
        linkRule.setLinkLongClickListener(new PatternLinkRule.LinkLongClickListener() {
            @Override
            public void onLongClick(String clickedText) {
                // Reads the field when pressed, so a listener set after linkify() still receives
                // the long press.
                if (mMessagerTextItemClickListener != null) {
                    mMessagerTextItemClickListener.onMessagerLinkLongClick(contentTv, clickedText);
                }
            }
        });
        links.add(linkRule);
        return links;
    }
}
