/*
 * Holds the items of one emoticon page in a single list that is given to the base adapter once.
 * replaceAll clears and refills that same list instead of replacing it, so the base adapter keeps
 * reading the current items. Neither method notifies.
 */
package com.beltezo.messager.adapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAdapter;

/**
 * 自定义表情面板pager适配器， 即某一个表情面板ViewPager的适配器
 */
public class MessagerEmotionPagerItemAdapter extends ItemAdapter {
    private final List<Object> mItems = new ArrayList<>();

    public MessagerEmotionPagerItemAdapter() {
        this.setItems(mItems);
    }

    public void replaceAll(List<?> items) {
        mItems.clear();
        mItems.addAll(items);
    }

    public void add(Object item) {
        this.mItems.add(item);
    }
}
