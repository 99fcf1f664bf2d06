/*
 * Shows a list of BannerItems as pager pages, with optional looping. With loop on, the page count
 * is 100 times the item count and each page position is reduced modulo the item count, so paging
 * cycles through the items. Building each view is left to an ItemViewBinder, and view reuse comes
 * from RecyclingPagerAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LoopPagerAdapter extends RecyclingPagerAdapter {

    private ItemViewBinder viewBinder;

    private List<BannerItem> items = new ArrayList<>();

    private Context context;
    private ImageLoader imageLoader;
    private boolean loop = true;

    private BannerClickListener itemClickListener;

    public LoopPagerAdapter(Context context, ItemViewBinder viewBinder, BannerClickListener listener) {
        this.context = context;
        this.itemClickListener = listener;
        this.viewBinder = viewBinder;
    }

    public int getRealPosition(int position) {
        // The list must be non-empty while loop is on, since the modulo divides by the item count;
        // with 3 items, page 7 maps to item 1.
        return loop ? position % getDataSize() : position;
    }

    @Override
    public int getCount() {
        // With loop on, 3 items give 300 pages.
        return loop ? getDataSize() * 100 : getDataSize();
    }

    public int getDataSize() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        BannerItem item = items.get(getRealPosition(position));

        return viewBinder.bindView(context,
                getRealPosition(position),
                item,
                imageLoader,
                itemClickListener,
                convertView,
                container);
    }

    public void setImageLoader(ImageLoader l) {
        this.imageLoader = l;
    }

    /**
     * Keeps the given list itself and refreshes the pager, which also runs the recycler's scrap
     * step.
     */
    public void setItems(List<BannerItem> list) {
        this.items = list;
        this.notifyDataSetChanged();
    }

    /**
     * The pager sees the changed page count only after a later notifyDataSetChanged.
     */
    public void setLoop(boolean v) {
        loop = v;
    }

}
