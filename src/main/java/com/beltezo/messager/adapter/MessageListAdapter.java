/*
 * Keeps the chat message rows in one list that is handed to the base adapter at construction, so
 * every edit to that list changes what the adapter shows. The add, addFirst and addLast methods
 * change the list but call no notify method, so the caller must refresh the view. setSendStatus
 * and remove notify only the rows they change.
 */
package com.beltezo.messager.adapter;

import android.text.TextUtils;

import com.beltezo.messager.model.MessagerContent;
import com.beltezo.messager.model.MessagerItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAdapter;

public class MessageListAdapter extends ItemAdapter {
    private final List<MessagerItem> mItems = new ArrayList<>();

    public MessageListAdapter() {
        this.setItems(mItems);
    }

    public void add(MessagerItem item) {
        mItems.add(item);
    }

    /**
     * 往前插入数据
     *
     * @param list 数据源
     */
    public void addFirst(List<MessagerItem> list) {
        if (list != null) {
            mItems.addAll(0, list);
        }
    }

    public void addLast(List<MessagerItem> list) {
        if (list != null) {
            mItems.addAll(list);
        }
    }

    /**
     * 发送状态发生变化之后调用
     *
     * @param contentId 当前消息的ID
     * @param status    当前状态
     */
    public void setSendStatus(String contentId, int status) {
        // Matches by id and stops at the first hit. The matched item is cast to MessagerContent,
        // so an item with that id must be one.
        for (int i = 0; i < mItems.size(); i++) {
            if (TextUtils.equals(contentId, mItems.get(i).getId())) {
                ((MessagerContent) (mItems.get(i))).setStatus(status);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void remove(List<MessagerItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (MessagerItem item : list) {
            // For each item to remove, the scan runs from the end and drops only the last row with
            // that id. It notifies that index before the next search, so later indices stay in
            // step with the view.
            for (int i = mItems.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(item.getId(), mItems.get(i).getId())) {
                    mItems.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    public MessagerItem get(int position) {
        // A position outside the list gives null instead of throwing; for example, position 5 in a
        // 5-item list returns null.
        if (position < 0 || position >= mItems.size()) {
            return null;
        }
        return mItems.get(position);
    }
}
