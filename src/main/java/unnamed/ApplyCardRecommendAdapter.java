/*
 * Shows recommended cards in a RecyclerView, each row with a Glide-loaded image, a name, a
 * description and up to two tag labels. getItemCount caps the row count at limit when limit is
 * positive. onCreateViewHolder inflates the row layout, whose views ApplyCardViewHolder looks up
 * once, and onBindViewHolder fills them from the CardData at that position. It also wires a
 * throttled click that hands the card's url, bank name and id to OnCardClickListener and then
 * dismisses the Dialog given at construction.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beltezo.core.model.applycardjs.CardData;
import com.beltezo.sms.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ApplyCardRecommendAdapter extends RecyclerView.Adapter<ApplyCardRecommendAdapter.ApplyCardViewHolder> {
    private Context context;
    private List<CardData> cards;
    private OnCardClickListener listener;
    private Dialog dialog;
    /**
     * Row cap; zero or a negative value means every card is shown.
     */
    private int limit = 0;

    public ApplyCardRecommendAdapter(Context context, List<CardData> cards, OnCardClickListener listener, Dialog dialog, int limit) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
        this.dialog = dialog;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // Gives 0 when CollectionUtils.isEmpty reports the list empty, otherwise the smaller of
        // limit and the list size, or the full size when limit is not positive: 5 cards with limit
        // 3 give 3, 2 cards with limit 3 give 2, and 5 cards with limit 0 give 5.
        return CollectionUtils.isEmpty(cards) ? 0 : limit > 0 ? limit < cards.size() ? limit : cards.size() : cards.size();
    }

    @Override
    public void onBindViewHolder(ApplyCardViewHolder holder, int position) {
        final CardData card = cards.get(position);
        Glide.with(context).load(card.getImg()).into(holder.cardImage);
        holder.cardName.setText(card.getName());
        holder.cardDesc.setText(card.getDescription());
        holder.label1.setText(card.getTagNew1());
        // Both branches set visibility because a recycled holder keeps whatever visibility its
        // previous card left on the second label.
        if (StringUtils.isNotEmpty(card.getTagNew2())) {
            holder.label2.setText(card.getTagNew2());
            ViewUtils.show(holder.label2);
        } else {
            ViewUtils.hide(holder.label2);
        }
        // throttleFirst passes the first click and drops any further click within 500 ms, so a
        // quick double tap reports the card once.
        RxView.clicks(holder.rootView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With no listener a tap does nothing and the dialog stays open; otherwise the
                // dialog is dismissed only after the listener has run, and the bank name is passed
                // as the listener's title argument.
                if (listener != null) {
                    listener.onClick(card.getUrl(), card.getBankName(), card.getId());
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public ApplyCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.apply_card_recommend_item, parent, false);
        return new ApplyCardViewHolder(itemView);
    }

    public static class ApplyCardViewHolder extends RecyclerView.ViewHolder {
        
		private View rootView;
        private ImageView cardImage;
        private TextView cardName;
        private TextView cardDesc;
        private TextView label1;
        private TextView label2;

        public ApplyCardViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            cardImage = (ImageView) itemView.findViewById(R.id.card_iv);
            cardName = (TextView) itemView.findViewById(R.id.card_name_tv);
            cardDesc = (TextView) itemView.findViewById(R.id.card_des_tv);
            label1 = (TextView) itemView.findViewById(R.id.label1_tv);
            label2 = (TextView) itemView.findViewById(R.id.label2_tv);
        }
    }

    /**
     * Receives the tapped card's url, its bank name as title, and its id.
     */
    public interface OnCardClickListener {
        void onClick(String url, String title, String id);
    }

}
