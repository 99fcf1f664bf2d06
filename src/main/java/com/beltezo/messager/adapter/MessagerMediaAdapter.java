/*
 * Backs the media panel with one list that is handed to the base adapter at construction. add
 * appends to that list without notifying, so items added after display need a refresh from the
 * caller.
 */
package com.beltezo.messager.adapter;

import com.beltezo.messager.model.MessagerMediaItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAdapter;

public class MessagerMediaAdapter extends ItemAdapter {
    private List<MessagerMediaItem> mList = new ArrayList<>();

    public MessagerMediaAdapter() {
        super();
        setItems(mList);
    }

    public void add(MessagerMediaItem mediaItem) {
        mList.add(mediaItem);
    }
}
