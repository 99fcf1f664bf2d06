/*
 * Shows the password-recovery choices as a list of strings, rendering section-title rows and input
 * rows that each open FindPasswordBindCardActivity. getItemViewType picks the row kind from
 * addPosition, onCreateViewHolder inflates the matching layout, and onBindViewHolder sets the text
 * and the click handler. updateItems swaps the list and the split position together and redraws
 * everything.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixterio.pay.biz.forgotpassword.FindPasswordBindCardActivity;
import com.ixterio.pay.widget.InputItemView;

import java.util.List;

public class FindPasswordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;
    private Context context;
    /**
     * Index of the last row before the second title; the row at addPosition + 1 is rendered as a
     * title.
     */
    private int addPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 comes from getItemViewType for title rows; every other type gets the input
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(PayResourceIds.LayoutRes.title_item, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(PayResourceIds.LayoutRes.forgot_password_item, parent, false);
            viewHolder = new InputViewHolder(view);
        }
        return viewHolder;
    }

    public static class InputViewHolder extends RecyclerView.ViewHolder {
        private InputItemView inputItem;

        public InputViewHolder(View itemView) {
            super(itemView);
            inputItem = (InputItemView) itemView.findViewById(PayResourceIds.IdRes.item_iiv);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(PayResourceIds.IdRes.title_tv);
        }
    }

    public FindPasswordAdapter(Context context, List<String> items, int addPosition) {
            this.context = context;
            this.addPosition  = addPosition;
            this.items = items;
    }

    public void updateItems(List<String> items, int addPosition) {
        this.addPosition  = addPosition;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // A null list or a null entry leaves the holder without new text or listener.
        if (items == null || items.get(position) == null) {
            return;
        }
        if (viewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) viewHolder).titleView.setText(items.get(position));
        }
        else if (viewHolder instanceof InputViewHolder) {
            InputViewHolder holder = (InputViewHolder) viewHolder;
            holder.inputItem.setTitle(items.get(position));
            holder.inputItem.setOnInputBackClick(new InputItemView.OnInputBackClickListener() {
                @Override
                public void onInputBackClick() {
                    Intent intent = new Intent(context, FindPasswordBindCardActivity.class);
                    // Reads the list at click time with the bound position, so after updateItems
                    // the click uses whatever string now sits there.
                    String item = items.get(position);
                    // The add-new-card row opens the activity with no extra; any other row passes
                    // its own text as card_info, and each branch logs its own click event.
                    if ("新增绑定银行卡".equals(item)) {
                        UnionPayManager.getInstance().payBridge.trackEvent("click", "忘记密码_找回方式新增卡", null);
                    } else {
                        UnionPayManager.getInstance().payBridge.trackEvent("click", "忘记密码_找回方式重新绑卡", null);
                        intent.putExtra("card_info", items.get(position));
                    }
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    // the first row and the row after addPosition are section titles
    @Override
    public int getItemViewType(int position) {
        // For example, with addPosition 2 rows 0 and 3 are titles; with addPosition -1 only row 0
        // is.
        return position == addPosition + 1 || position == 0 ? 0 : 1;
    }
}
