package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items grouped under index rows (such as a city list under its initials): each
 * section is its index row followed by its items. Subclasses make and bind the two kinds of row.
 */
public abstract class SectionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_INDEX = 0;
    private static final int TYPE_ITEM = 1;

    /** The rows in order: a String for an index row, a T for an item. */
    private final List<Object> rows = new ArrayList<>();

    public abstract RecyclerView.ViewHolder createIndexViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

    public abstract void bindIndexViewHolder(RecyclerView.ViewHolder holder, String index);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, T item);

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? TYPE_INDEX : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_INDEX ? createIndexViewHolder(parent) : createItemViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            bindIndexViewHolder(holder, (String) row);
        } else {
            bindItemViewHolder(holder, (T) row);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
