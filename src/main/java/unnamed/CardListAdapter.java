/*
 * Turns MasterSecondaryCardItem objects into list rows that show a bank icon, the card title and
 * an optional holder line. The constructor passes the items to BaseListAdapter through setItems.
 * createView inflates a row only when no recycled view is given, and keeps its three child views
 * in a CardViewHolder tag so later binds skip the findViewById lookups.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;

import java.util.List;

public class CardListAdapter extends BaseListAdapter<MasterSecondaryCardItem> {

    public CardListAdapter(Context context, int textViewResourceId, List<MasterSecondaryCardItem> objects) {
        super(context, textViewResourceId);
        setItems(objects);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent, int layoutRes) {
        MasterSecondaryCardItem item = getItem(position);
        CardViewHolder holder;

        if (convertView == null) {
            holder = new CardViewHolder();
            // The layoutRes argument is not used here; rows always come from this layout.
            convertView = getInflater().inflate(R.layout.master_second_card_item, null, false);
            holder.bankIcon = (ImageView) convertView.findViewById(R.id.bank_icon_iv);
            holder.cardName = (TextView) convertView.findViewById(R.id.cardaccount_name_tv);
            holder.holderName = (TextView) convertView.findViewById(R.id.cardaccount_householder_tv);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }

        // The icon name was derived from the title in MasterSecondaryCardItem.setTitle.
        holder.bankIcon.setImageResource(BankIconMap.getBankIconRes(item.getIconName()));
        holder.cardName.setText(item.getTitle());
        String hn = item.getHolderName();
        // An empty or missing holder name sets empty text, which also wipes a holder line left on
        // a recycled row by the previous card.
        if (StringUtils.isEmpty(hn)) {
            holder.holderName.setText("");
        } else {
            // Otherwise a fixed label is put in front of the name.
            holder.holderName.setText("\u6237\u4e3b\u540d\uff1a" + hn);
        }
        return convertView;
    }

    /**
     * Holds one row's child views; it is stored as the row's tag so a recycled convertView can be
     * bound again without new lookups.
     */
    class CardViewHolder {

        protected ImageView bankIcon;
        protected TextView cardName;
        protected TextView holderName;
    }
}
