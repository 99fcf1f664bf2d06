package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes and fills the rows of one item class for an ItemAdapter: the adapter asks it for a holder
 * when a row of its type is needed and hands it each item of that class to show.
 *
 * @param <T>  the item class this binder shows
 * @param <VH> its view holder
 */
public abstract class BinderAdapter<T, VH extends RecyclerView.ViewHolder> {

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindViewHolder(VH holder, T item);
}
