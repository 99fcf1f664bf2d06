package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items of mixed classes. Each item class is registered with
 * the BinderAdapter that shows it, or with several binders and a Linker that picks one per item.
 * An item's class is looked up exactly first, then through its superclasses, so a binder of a base
 * class also shows the subclasses that have none of their own.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Picks, for one item, which of the binders registered together shows it. */
    public interface Linker<T> {
        int index(T item);
    }

    private List<?> mItems = Collections.emptyList();

    /** One entry per binder; the view type of a binder is its index here. */
    private final List<Class<?>> mClasses = new ArrayList<>();
    private final List<BinderAdapter<?, ?>> mBinders = new ArrayList<>();
    private final List<Linker<?>> mLinkers = new ArrayList<>();

    /** The list is kept, not copied: later changes to it show after a notify call. */
    public void setItems(List<?> items) {
        mItems = items;
    }

    public List<?> getItems() {
        return mItems;
    }

    public <T> void register(Class<? extends T> clazz, BinderAdapter<T, ?> binder) {
        unregister(clazz);
        mClasses.add(clazz);
        mBinders.add(binder);
        mLinkers.add(null);
    }

    /** Registers several binders for one class; the linker's index picks among them in this order. */
    @SafeVarargs
    public final <T> void register(Class<? extends T> clazz, Linker<T> linker, BinderAdapter<T, ?>... binders) {
        unregister(clazz);
        for (BinderAdapter<T, ?> binder : binders) {
            mClasses.add(clazz);
            mBinders.add(binder);
            mLinkers.add(linker);
        }
    }

    private void unregister(Class<?> clazz) {
        for (int i = mClasses.size() - 1; i >= 0; i--) {
            if (mClasses.get(i) == clazz) {
                mClasses.remove(i);
                mBinders.remove(i);
                mLinkers.remove(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        Object item = mItems.get(position);
        int first = firstIndexOf(item.getClass());
        Linker<Object> linker = (Linker<Object>) mLinkers.get(first);
        return linker == null ? first : first + linker.index(item);
    }

    private int firstIndexOf(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            int index = mClasses.indexOf(c);
            if (index >= 0) {
                return index;
            }
        }
        throw new IllegalStateException("no binder registered for " + clazz.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mBinders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BinderAdapter<Object, RecyclerView.ViewHolder> binder =
                (BinderAdapter<Object, RecyclerView.ViewHolder>) mBinders.get(holder.getItemViewType());
        binder.onBindViewHolder(holder, mItems.get(position));
    }
}
