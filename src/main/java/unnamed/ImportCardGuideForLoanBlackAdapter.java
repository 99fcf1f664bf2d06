package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;

public class ImportCardGuideForLoanBlackAdapter extends BaseAdapter {
    /**
     * Every method reads cardInfo.getCards(), so cardInfo and its card list must be non-null
     * before the adapter is shown.
     */
    private CardVerificationList cardInfo;

    public ImportCardGuideForLoanBlackAdapter(CardVerificationList cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.import_card_guide_for_black_item, null);
            ImportCardViewHolder holder = new ImportCardViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.item_import_icon_iv);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_import_name_tv);
            holder.tipsView = (TextView) convertView.findViewById(R.id.item_import_tips_tv);
            convertView.setTag(holder);
        }
        // The holder is read from the tag for both new and recycled views. Setting the tag again
        // below stores the same object.
        ImportCardViewHolder tag = (ImportCardViewHolder) convertView.getTag();
        String name = cardInfo.getCards().get(position).getBankName();
        String number = cardInfo.getCards().get(position).getCardNumbers();
        tag.iconView.setImageResource(BankIconMap.getBankIconRes(name));
        tag.nameView.setText(name);
        // Shows "尾号：" followed by the stored card numbers string as is.
        tag.tipsView.setText("尾号：" + number);
        convertView.setTag(tag);
        return convertView;
    }

    @Override
    public int getCount() {
        return cardInfo.getCards().size();
    }

    @Override
    public Object getItem(int position) {
        return cardInfo.getCards().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    static class ImportCardViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView tipsView;

        private ImportCardViewHolder() {}
    }
}
