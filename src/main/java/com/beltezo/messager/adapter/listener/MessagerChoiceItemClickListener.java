package com.beltezo.messager.adapter.listener;

import android.view.View;

import com.beltezo.messager.model.MessagerChoiceText;

/**
 * Clicks on one choice of a choice message. The position is the choice's place in its message.
 */
public interface MessagerChoiceItemClickListener {

    void onMessagerChoiceItemClick(int position, MessagerChoiceText.Choice item);

    /** Returns whether the long click was handled. */
    boolean onMessagerChoiceItemLongClick(View view, int position, MessagerChoiceText.Choice item);
}
