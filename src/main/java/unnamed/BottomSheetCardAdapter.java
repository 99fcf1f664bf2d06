/*
 * Lists payment entries in a bottom sheet and picks each row's layout from the entry's
 * getRetryCount value: 0 builds an add row with a label and a drawable-resource icon, and 1 builds
 * a card row with a label, a bitmap icon and a check mark. Clicking a card clears the checked flag
 * on every card entry, marks the clicked one and reports it through onClick. Clicking an add row
 * reports through onItemClick. Neither click path does anything until setOnItemClickListener has
 * supplied a listener.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 支付底部弹框卡片列表
 */
public class BottomSheetCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A mixed list of add entries and cards; any entry whose getRetryCount returns 1 must be a
     * BottomSheetCardItem, because clearChecked and bindCardItem cast on that value.
     */
    private List<PayInfoBase> items;
    private BottomSheetCardListener listener;



    public BottomSheetCardAdapter(List<PayInfoBase> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The retry count doubles as the view type, so a BottomSheetCardItem, which returns 1,
        // gets the card layout.
        return items != null ? items.get(position).getRetryCount() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only the view types 0 and 1 are mapped to a layout and holder here.
        switch (viewType) {
            // 添加item
            case 0 :
                View newItemView = LayoutInflater.from(parent.getContext()).inflate(PayResourceIds.layout.bottom_sheet_add_item, parent, false);
                holder = new AddItemViewHolder(newItemView);
                break;
            // 卡片
            case 1 :
                View cardItemView = LayoutInflater.from(parent.getContext()).inflate(PayResourceIds.layout.bottom_sheet_card_item, parent, false);
                holder = new CardViewHolder(cardItemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the entry, picks the bind path, so binding follows the type
        // chosen in getItemViewType.
        if (items != null && !items.isEmpty()){
            // 绑定卡片
            if (holder instanceof CardViewHolder) bindCardItem(holder, position);
                // 绑定新建
            else if (holder instanceof AddItemViewHolder) bindAddItem(holder, position);
        }
    }

    /**
     * 清除被选中
     */
    private void clearChecked(){
        // Walks the whole list and resets only card entries (type 1); add entries are skipped and
        // never cast.
        if (items != null && !items.isEmpty()) {
            for (PayInfoBase item : items) {
                if (item.getRetryCount() == 1){
                    ((BottomSheetCardItem) item).setChecked(false);
                }
            }
        }
    }

    /**
     * 卡片条目展示
     */
    private void bindCardItem(RecyclerView.ViewHolder holder, int position){
        CardViewHolder cardViewHolder = (CardViewHolder)holder;
        final BottomSheetCardItem card = (BottomSheetCardItem) items.get(position);
        if (card != null){
            cardViewHolder.titleView.setText(card.getLabel());
            // Visibility is reset on every bind, so a recycled row does not keep the check mark of
            // the card it showed before.
            cardViewHolder.checkView.setVisibility(card.isChecked() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a click also leaves every checked flag unchanged.
                    if (listener != null) {
                        // Clearing first and then checking the clicked card leaves only that card
                        // checked, and the listener receives it already marked.
                        clearChecked();
                        card.setChecked(true);
                        listener.onClick(card);
                    }
                }
            });
            // 获取ICON
            BitmapDrawable drawable = new BitmapDrawable(BitmapUtils.toBitmap(card.getHint()));
            if (drawable != null) {
                cardViewHolder.iconView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * 添加新卡条目
     */
    private void bindAddItem(RecyclerView.ViewHolder holder, int position){
        final AddItemViewHolder addViewHolder = (AddItemViewHolder) holder;
        final PayInfoBase item = items.get(position);
        if (item != null) {
            addViewHolder.titleView.setText(item.getLabel());
            // getTradeStatus is used as the drawable resource id for the add row's icon.
            addViewHolder.iconView.setImageResource(item.getTradeStatus());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Both row types read this field when a click happens, so a listener set after binding still
     * takes effect without a rebind.
     */
    public void setOnItemClickListener(BottomSheetCardListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * onItemClick receives add entries; onClick receives a card after its checked flag has been
     * set.
     */
    public interface BottomSheetCardListener {
        void onItemClick(PayInfoBase itemData);
        void onClick(BottomSheetCardItem cardItem);
    }

    /**
     * Caches the card row's views, found by id once when the holder is created.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView subTitleView;
        private ImageView iconView;
        private ImageView checkView;
        public CardViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(PayResourceIds.id.title_tv);
            subTitleView = itemView.findViewById(PayResourceIds.id.sub_title_tv);
            iconView = itemView.findViewById(PayResourceIds.id.card_icon_iv);
            checkView = itemView.findViewById(PayResourceIds.id.check_iv);
        }
    }

    /**
     * Caches the add row's label and icon views.
     */
    public static class AddItemViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private ImageView iconView;
        public AddItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(PayResourceIds.id.title_tv);
            iconView = itemView.findViewById(PayResourceIds.id.card_icon_iv);
        }
    }

}
