package com.beltezo.messager.adapter.listener;

import com.beltezo.messager.model.MessagerImage;

/**
 * Clicks on a picture message row. Positions are adapter positions at click time.
 */
public interface MessagerImageItemClickListener {

    void onMessagerItemClick(int position, MessagerImage item);

    void onMessagerImageItemContentClick(int position, MessagerImage item);

    void onMessagerContentAvatarClick(int position, MessagerImage item);

    void onSendFailIconClick(int position, MessagerImage item);
}
