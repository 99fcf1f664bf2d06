/*
 * Binds a list of FundItem cards to rows of a selectable card list, and reuses row views through a
 * holder stored as each row's tag. Each row is first reset to a default style. The requestSource
 * string given at construction then picks one of three display modes. One mode shows only a
 * selected-master marker. One hides disabled or master-linked cards. One shows formatted limits
 * and hides cards of other holders. Cards that are already sharing are greyed out, get a suffix
 * label and are marked not selectable on the FundItem itself, so drawing a row also changes the
 * model.
 */
package com.beltezo.sms.ui.account;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;

import java.util.List;

import unnamed.AmountUtils;
import unnamed.FundItem;
import unnamed.StatusBarUtils;

public class ShareLimitBankCardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<FundItem> cards;//卡片列表
    private String ownerName;//持卡人姓名
    private String requestSource;
    private Context context;
    /**
     * Incremented in getView when a master-card mode hides a card.
     */
    private int disabledCount = 0;//记录禁选卡的数量

    public ShareLimitBankCardAdapter(Context context, List<FundItem> cards, String ownerName, String requestSource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.ownerName = ownerName;
        this.requestSource = requestSource;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return getCard(position);
    }

    public FundItem getCard(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the card's own id, not from its position.
        return getCard(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FundItem card = getCard(position);
        BankCardViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new BankCardViewHolder();
            convertView = inflater.inflate(R.layout.share_limit_bank_card_lv_item, null);
            viewHolder.bankIcon = (ImageView) convertView.findViewById(R.id.bank_icon_iv);
            viewHolder.cardName = (TextView) convertView.findViewById(R.id.card_name_tv);
            viewHolder.houseHolderName = (TextView) convertView.findViewById(R.id.house_holder_name_tv);
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.icon_selecting_iv);
            viewHolder.limit = (TextView) convertView.findViewById(R.id.limit_tv);
            viewHolder.cardItem = (FrameLayout) convertView.findViewById(R.id.card_item_fl);
            // The holder is stored as the row's tag, so a recycled convertView skips the
            // findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BankCardViewHolder) convertView.getTag();
        }
        viewHolder.bankIcon.setImageResource(card.getBankIconResId());//设置银行卡图标
        viewHolder.cardName.setText(card.getCardName());//设置银行卡名称
        viewHolder.houseHolderName.setText(card.getHouseHolderName());//设置持卡人姓名
        // Rows are recycled, so the alpha, colours, hidden row and select icon a previous card may
        // have left are reset here before the mode rules run; without this, a greyed or hidden row
        // would carry over to a different card.
        applyNormalStyle(viewHolder);

        // Source strings are matched ignoring case. In this mode the selection marker is hidden
        // except on the card flagged as selected master, which gets its own drawable, and disabled
        // cards or cards sharing with the master are removed from view.
        if (requestSource.equalsIgnoreCase("RequestFromMasterSecondCard")) {//如果是主卡选副卡
            viewHolder.selectIcon.setVisibility(View.GONE);
            if (card.isDisabled() || card.isSharingWithMaster()) {
                viewHolder.cardItem.setVisibility(View.GONE);
            } else {
                if (card.isSelectedMaster()) {
                    viewHolder.selectIcon.setVisibility(View.VISIBLE);
                    viewHolder.selectIcon.setBackgroundResource(R.drawable.select_master_card);
                }
            }
        } else if (requestSource.equalsIgnoreCase("requestFromMasterSecondGroupItem") ||
                requestSource.equalsIgnoreCase("RequestFromMasterCard")) {
            // Checks run in priority order: a checked card keeps the filled circle even if it is
            // also disabled or sharing, and only unchecked cards are hidden or greyed. For
            // example, an unchecked card that shares with others and is neither disabled nor
            // master-linked is shown greyed with the "sharing with other cards" suffix.
            if (card.isChecked()) {
                viewHolder.selectIcon.setBackgroundResource(R.drawable.check_on_circle);
            } else if (card.isDisabled() || card.isSharingWithMaster() || card.isSelectedMaster()) {
                viewHolder.cardItem.setVisibility(View.GONE);
                disabledCount++;
            } else if (card.isSharingWithOthers()) {
                applySharedStyle(viewHolder, card);
            }

        } else if (requestSource.equalsIgnoreCase("RequestFromShareLimit") ||
                requestSource.equalsIgnoreCase("requestFromShareLimitGroupItem")) {
            viewHolder.limit.setVisibility(View.VISIBLE);
            viewHolder.limit.setText(AmountUtils.formatAmount(card.getLimit()));
            // In the share-limit modes the holder-name view is reused as a fixed "额度" label beside
            // the formatted limit.
            viewHolder.houseHolderName.setText("额度");
            viewHolder.houseHolderName.setTextColor(context.getResources().getColor(R.color.indicator_deep));
            if (card.isChecked()) {
                viewHolder.selectIcon.setBackgroundResource(R.drawable.check_on_circle);
            } else if (card.isSharingWithOthers() || !card.getHouseHolderName().equalsIgnoreCase(ownerName)) {
                viewHolder.cardItem.setVisibility(View.GONE);
            } else if (card.isSharingWithMaster()) {
                applySharedStyle(viewHolder, card);
            }
        }

        return convertView;
    }

    /**
     * Greys out a card that is already in a share. The suffix says "sharing with the main card" in
     * the share-limit modes and "sharing with other cards" otherwise. It is appended after the
     * name set in getView, so it does not pile up across redraws. The select icon is hidden and
     * the FundItem is marked not selectable.
     */
    private void applySharedStyle(BankCardViewHolder viewHolder, FundItem card) {
        viewHolder.bankIcon.setAlpha(0.45f);
        viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.editText_hint));
        SpannableString span;
        if (requestSource.equalsIgnoreCase("requestFromShareLimitGroupItem") ||
                requestSource.equalsIgnoreCase("RequestFromShareLimit")) {
            span = new SpannableString("（正与主卡共享额度）");
        } else {
            span = new SpannableString("（正与其他卡片共享额度）");
        }
        // Only the suffix is resized, to the pixel size returned for 11.0f; the card name keeps
        // its normal size.
        span.setSpan(new AbsoluteSizeSpan(StatusBarUtils.dip2px(context, 11.0f)), 0, span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.cardName.append(span);
        viewHolder.limit.setTextColor(context.getResources().getColor(R.color.editText_hint));
        viewHolder.selectIcon.setVisibility(View.GONE);
        card.setSelectable(false);
    }

    private void applyNormalStyle(BankCardViewHolder viewHolder) {
        viewHolder.bankIcon.setAlpha(1f);
        viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.editText_input));
        viewHolder.limit.setTextColor(context.getResources().getColor(R.color.repay_importbill_btn));
        viewHolder.selectIcon.setBackgroundResource(R.drawable.check_off_circle);
        viewHolder.selectIcon.setVisibility(View.VISIBLE);
        viewHolder.cardItem.setVisibility(View.VISIBLE);
    }

    /**
     * Caches a row's child views; the private constructor leaves creation to this adapter.
     */
    static class BankCardViewHolder {
        private ImageView bankIcon;
        private TextView cardName;
        private TextView houseHolderName;
        private ImageView selectIcon;
        private TextView limit;
        private FrameLayout cardItem;

        private BankCardViewHolder() {
        }
    }

}
