package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items, all shown with one item layout. Subclasses make each
 * row's view in createView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Context context;
    private final int resource;
    private final LayoutInflater inflater;
    private List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context, int resource) {
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Shows these items from now on (the list itself is kept, not copied).
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    public int getResource() {
        return resource;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, getItemViewType(position));
    }

    protected abstract View createView(int position, View convertView, ViewGroup parent, int type);
}
