/*
 * Supplies group and child rows for an expandable list built on the advrecyclerview library. Group
 * rows are created through onCreateGroupViewHolder from item_my_feed_back_group, and child rows
 * through onCreateChildViewHolder from help_item_view. The library checks
 * onCheckCanExpandOrCollapseGroup before it toggles a group.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.sms.R;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public class HelpFeedBackAdapter extends AbstractExpandableItemAdapter<HelpFeedBackAdapter.FeedBackGroupViewHolder, HelpFeedBackAdapter.HelpViewHolder> {
    /** RecyclerViewExpandableItemManager wraps only adapters with stable ids. */
    public HelpFeedBackAdapter() {
        setHasStableIds(true);
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public int getChildCount(int i) {
        return 0;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }


    /**
     * Common base for the group and child holders, so both can be used wherever an
     * AbstractExpandableItemViewHolder is expected.
     */
    public abstract static class BaseViewHolder extends AbstractExpandableItemViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for group rows; it adds nothing beyond BaseViewHolder.
     */
    public static class FeedBackGroupViewHolder extends BaseViewHolder {

        public FeedBackGroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for child rows; like the group holder, it only passes its view up to BaseViewHolder.
     */
    public static class HelpViewHolder extends BaseViewHolder {

        public HelpViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public FeedBackGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so the RecyclerView attaches it itself;
        // the child holder is created the same way.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_feed_back_group, parent, false);
        return new FeedBackGroupViewHolder(itemView);
    }

    @Override
    public void onBindGroupViewHolder(FeedBackGroupViewHolder holder, int groupPosition, int childAdapterPosition) {

    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(FeedBackGroupViewHolder holder, int groupPosition, int swipingDirection,
                     int actionVector, boolean isActionFinished) {
        // Ignores all of its arguments, so any group may expand or collapse whatever the position
        // or action values.
        return true;
    }

    @Override
    public HelpViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_item_view, parent, false);
        return new HelpViewHolder(itemView);
    }

    @Override
    public void onBindChildViewHolder(HelpViewHolder holder, int groupPosition, int childPosition, int swipingDirection) {

    }
}
