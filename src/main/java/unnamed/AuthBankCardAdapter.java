/*
 * Shows a plain list of text labels in a RecyclerView, inflating one auth_bank_card_item row per
 * string and writing the string into that row's title_tv. A null list yields zero rows.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * description ：底部银行卡RecyclerViewAdapter
 */
public class AuthBankCardAdapter extends RecyclerView.Adapter<AuthBankCardAdapter.BottomSheetCardViewHolder> {

    /**
     * Supplied by the caller and held as given; the adapter only reads it and never adds, removes
     * or reorders entries.
     */
    private List<String> items;

    public AuthBankCardAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public AuthBankCardAdapter.BottomSheetCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(PayResourceIds.layout.auth_bank_card_item, parent, false);
        return new BottomSheetCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthBankCardAdapter.BottomSheetCardViewHolder holder, int position) {
        // Matches getItemCount, which reports zero rows for a null list, so a bind normally
        // arrives with a non-empty list.
        if (items != null && !items.isEmpty()) {
            String item = items.get(position);
            // An empty label clears the recycled row's previous text.
            if (!TextUtils.isEmpty(item)) {
                holder.titleView.setText(item);
            } else {
                holder.titleView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items != null ? items.size() : 0;
    }


    public static class BottomSheetCardViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public BottomSheetCardViewHolder(View itemView) {
            super(itemView);
            // The label view is looked up once per holder, so each rebind only sets text.
            titleView = itemView.findViewById(PayResourceIds.id.title_tv);
        }
    }
}
