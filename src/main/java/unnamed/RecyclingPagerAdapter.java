/*
 * Adds view reuse to PagerAdapter. Pages removed in destroyItem are parked in a ViewRecycler keyed
 * by position and view type, and instantiateItem offers one back to getView as convertView.
 * Subclasses supply getView and may override the view-type methods; type -1 is never recycled.
 * notifyDataSetChanged first scraps active views, then calls an optional listener, then lets the
 * pager refresh.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private OnDataChangedListener listener;

    public void setOnDataChangedListener(OnDataChangedListener l) {
        this.listener = l;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    private final ViewRecycler recycler;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }



    /**
     * getViewTypeCount is called from this constructor, so an override runs before the subclass's
     * fields are set and must not depend on them.
     */
    RecyclingPagerAdapter(ViewRecycler viewRecycler) {
        this.recycler = viewRecycler;
        this.recycler.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs before the pager refreshes, so the recycler's piles are updated before any page is
        // rebuilt.
        recycler.scrapActiveViews();

        if (listener != null) {
            listener.onDataChanged();
        }

        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        final int viewType = getItemViewType(position);
        View view = null;

        // view type -1 is never recycled
        if (viewType != -1) {
            // May return a view stored for another position when none matches, so getView must
            // rebind every field.
            View recycledView = recycler.getScrapView(position, viewType);
            view = getView(position, recycledView, container);

        } else {
            view = getView(position, null, container);
        }

        // The page view itself is the object the pager keeps for this position, which is why
        // isViewFromObject compares by identity.
        container.addView(view);

        return view;
    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {

        final View view = (View) object;

        container.removeView(view);

        // The type is recomputed from the position, so getItemViewType must return the same value
        // as when the page was created.
        final int viewType = getItemViewType(position);
        if (viewType != -1) {
            recycler.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);
}
