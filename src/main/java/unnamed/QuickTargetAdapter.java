/*
 * Shows quick-target items in a RecyclerView, as a list or as a grid depending on the layout type.
 * It keeps its own list of items. Each item is bound into a view holder that shows a title and an
 * icon. Taps are passed to an optional listener along with the holder's current position. The view
 * holder also offers width, padding and margin setters, which the spacing decorations call during
 * layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QuickTargetAdapter extends RecyclerView.Adapter<QuickTargetAdapter.QuickTargetViewHolder> {
    /**
     * Filled once in the constructor and never changed afterwards, so the item count is fixed from
     * then on.
     */
    private final List<QuickTargetItem> items = new ArrayList<>();
    private int layoutType; // 布局样式
    private OnItemClickListener itemClickListener;

    /**
     * Creates an instance
     *
     * @param layoutType 布局样式
     */
    public QuickTargetAdapter(List<QuickTargetItem> items, int layoutType) {
        // A null list gives an adapter with no items.
        if (items != null) {
            this.items.addAll(items);
        }

        this.layoutType = layoutType;
    }

    @Override
    public QuickTargetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layout type 3 uses the list item layout, any other the grid item layout
        int layoutId = layoutType == 3 ? R.layout.layout_quick_target_item_list : R.layout.layout_quick_target_item_grid;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new QuickTargetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuickTargetViewHolder holder, final int position) {
        QuickTargetItem item = items.get(position);
        holder.bind(item);
        // A new listener is set on every bind. Both the listener field and the position are read
        // at tap time, so a listener set after binding still receives the event. The position is
        // the holder's current one, and RecyclerView.NO_POSITION (-1) is passed if the item is no
        // longer in the adapter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(QuickTargetAdapter.this, v, holder.getAdapterPosition());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public QuickTargetItem getItem(int position) {
        return items.get(position);
    }

    public static interface OnItemClickListener {
        void onItemClick(QuickTargetAdapter adaper, View itemView, int position);
    }

    /**
     * Looks up its child views by id once, so every item layout must contain item_root, icon_iv
     * and title_tv.
     */
    static class QuickTargetViewHolder extends RecyclerView.ViewHolder {
        View itemRoot;
        ImageView icon;
        TextView title;

        public QuickTargetViewHolder(View itemView) {
            super(itemView);

            itemRoot = itemView.findViewById(R.id.item_root);
            icon = (ImageView) itemView.findViewById(R.id.icon_iv);
            title = (TextView) itemView.findViewById(R.id.title_tv);
        }

        /**
         * Changes the existing layout params of the root in place, without assigning new ones.
         */
        void setItemWidth(int w) {
            ViewGroup.LayoutParams lp = itemRoot.getLayoutParams();
            lp.width = w;
        }

        void setItemPadding(int top, int bottom) {
            // Left and right padding are reset to zero on every call.
            itemRoot.setPadding(0, top, 0, bottom);
        }

        void setItemMargins(int leftMargin, int rightMargin) {
            // The cast requires the icon's parent to use margin-aware layout params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
            lp.leftMargin = leftMargin;
            lp.rightMargin = rightMargin;
        }

        void bind(QuickTargetItem item) {
            // A non-empty text title takes precedence over the string resource; if neither is set,
            // the shown text stays as it was.
            if (!TextUtils.isEmpty(item.getTitle())) {
                title.setText(item.getTitle());
            } else if (item.getTitleRes() != 0) {
                title.setText(item.getTitleRes());
            }

            if (item.getIcon() != null) {
                // A Drawable takes precedence over the icon resource; a resource id of 0 counts as
                // no icon.
                icon.setImageDrawable(item.getIcon());
            } else if (item.getIconRes() != 0) {
                icon.setImageResource(item.getIconRes());
            }
        }
    }

}
