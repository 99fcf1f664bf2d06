package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * A one-row adapter for the header above a list; a subclass makes and binds the row, and
 * notifyHeaderChanged has it bound again. The row is bound with the referrals the header was
 * made with; the user's name and mobile number that callers hand in are not shown.
 */
public abstract class BaseHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List referrals;

    public BaseHeaderAdapter(String name, String mobile, List referrals) {
        this.referrals = referrals;
    }

    /** The header row's view type. */
    public abstract int getType();

    public abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent);

    public abstract void onBindHolder(RecyclerView.ViewHolder holder, Object item);

    public void notifyHeaderChanged() {
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        return getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindHolder(holder, referrals);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
