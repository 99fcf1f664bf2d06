/*
 * Pages over the caller's list of fragments, returning the fragment at each index and using the
 * list size as the page count.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理 fragment 的适配器
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        if (null == this.fragments) {
            this.fragments = new ArrayList<>();
        }
        // The caller's list itself is kept, not a copy, so later changes to it alter what the
        // pager sees.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
