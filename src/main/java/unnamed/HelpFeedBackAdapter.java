package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.sms.R;

/**
 * Groups inflate item_my_feed_back_group and children inflate help_item_view. Each overridden
 * count and id method here returns 0.
 */
public class HelpFeedBackAdapter extends bou<HelpFeedBackAdapter.FeedBackGroupViewHolder, HelpFeedBackAdapter.HelpViewHolder> {
    @Override
    public int a() {
        return 0;
    }

    @Override
    public int a(int i) {
        return 0;
    }

    @Override
    public long b(int i) {
        return 0;
    }

    @Override
    public long a(int groupPosition, int childPosition) {
        return 0;
    }


    /**
     * Common base for the group and child holders, so both can be used wherever a bov holder is
     * expected.
     */
    public abstract static class BaseViewHolder extends bov {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FeedBackGroupViewHolder extends BaseViewHolder {

        public FeedBackGroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HelpViewHolder extends BaseViewHolder {

        public HelpViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public FeedBackGroupViewHolder a(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_feed_back_group, parent, false);
        return new FeedBackGroupViewHolder(itemView);
    }

    @Override
    public void a(FeedBackGroupViewHolder holder, int groupPosition, int childAdapterPosition) {

    }

    /**
     * Always returns true and makes no use of the swipe arguments.
     */
    @Override
    public boolean a(FeedBackGroupViewHolder holder, int groupPosition, int swipingDirection,
                     int actionVector, boolean isActionFinished) {
        return true;
    }

    @Override
    public HelpViewHolder b(ViewGroup parent, int viewType) {
        // Uses the same inflation rule as the group row, with attachToRoot false.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_item_view, parent, false);
        return new HelpViewHolder(itemView);
    }

    @Override
    public void a(HelpViewHolder holder, int groupPosition, int childPosition, int swipingDirection) {

    }
}
