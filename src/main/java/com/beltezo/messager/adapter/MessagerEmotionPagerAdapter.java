/*
 * Supplies one emoticon page fragment per FaceList to a ViewPager, using a list set from outside
 * and read as is. Until setFaceLists is called, getCount reports 0, so no page is created. Setting
 * a new list does not notify the pager, so the caller must refresh it.
 */
package com.beltezo.messager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.beltezo.messager.emoticon.FaceList;
import com.beltezo.messager.fragment.MessagerEmoticonPagerFragment;

import java.util.List;

/**
 * (自定义表情面板ViewPager所适配）
 */
public class MessagerEmotionPagerAdapter extends FragmentStatePagerAdapter {
    private List<FaceList> mFaceLists;

    public MessagerEmotionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFaceLists(List<FaceList> faceLists) {
        this.mFaceLists = faceLists;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes straight into the face lists, so page n shows the nth FaceList.
        return MessagerEmoticonPagerFragment.newInstance(mFaceLists.get(position));
    }

    @Override
    public int getCount() {
        return mFaceLists != null ? mFaceLists.size() : 0;
    }
}
