package com.beltezo.messager.adapter.listener;

import android.view.View;
import android.widget.TextView;

import com.beltezo.messager.model.MessagerText;

/**
 * Clicks on a text message row. Positions are adapter positions at click time.
 */
public interface MessagerTextItemClickListener {

    void onMessagerItemClick(int position, MessagerText item);

    void onMessagerTextItemContentClick(int position, MessagerText item);

    /** Returns whether the long click was handled. */
    boolean onMessagerTextItemContentLongClick(View view, int position, MessagerText item);

    void onMessagerContentAvatarClick(int position, MessagerText item);

    void onSendFailIconClick(int position, MessagerText item);

    void onMessagerLinkLongClick(TextView textView, String link);
}
