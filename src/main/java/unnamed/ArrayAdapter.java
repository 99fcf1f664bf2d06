package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayAdapter<T> extends BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewInternal(position, convertView, parent);
    }

    private Context context; // The context provided at construction time.
    private List<T> items; // The App objects used to populate the adapter view.
    private LayoutInflater inflater;
    private int resource; // The resource indicating what views to inflate to display the content of this
    // array adapter.
    private int dropDownResource; // The resource indicating what views to inflate to display the content of the
    // dropdown.
    private boolean notifyEnabled = true; //通知控制，只有为true时才会刷新界面

    /**
     * Constructor
     *
     * @param context  The current context.
     * @param resource The resource ID for a layout file containing a layout to use when
     *                 instantiating views.
     */
    public ArrayAdapter(Context context, int resource) {
        // Starts from an empty list, so getCount() is 0 until setItems().
        initAdapter(context, resource, new ArrayList<T>());
    }

    /**
     * Constructor
     *
     * @param context  The current context.
     * @param resource The resource ID for a layout file containing a layout to use when
     *                 instantiating views.
     * @param items    The items to represent in the ListView.
     */
    public ArrayAdapter(Context context, int resource, List<T> items) {
        initAdapter(context, resource, items);
    }

    /**
     * The list is stored as given, so later changes to it show only after a notify.
     */
    public void setItems(List<T> items) {
        this.items = items;
        // The refresh happens only while notifyEnabled is true.
        if (notifyEnabled) notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Any notify turns notifyEnabled back on.
        notifyEnabled = true;
    }

    /**
     * 初始化adapter
     */
    private void initAdapter(Context context, int resource, List<T> items) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The drop-down rows use the same layout as the normal rows.
        this.dropDownResource = resource;
        this.resource = resource;
        this.items = items;
    }

    /**
     * 获取context
     */
    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Throws for a position outside 0 to getCount() - 1.
        return items.get(position);
    }

    /**
     * 获取items
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * 获取view
     */
    private View getViewInternal(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, resource);
    }

    /**
     * 获取下拉view
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same as getView() but passes dropDownResource, so subclasses can tell the two apart by
        // resourceId.
        return createView(position, convertView, parent, dropDownResource);
    }

    /**
     * 返回view
     */
    protected abstract View createView(int position, View convertView, ViewGroup parent, int resourceId);

    public int getResource() {
        return resource;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
