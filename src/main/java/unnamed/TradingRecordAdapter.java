/*
 * Renders a trading-record list that mixes two row kinds in one RecyclerView. getItemViewType
 * takes each item's own type, onCreateViewHolder inflates the main-title layout for type 0 and the
 * sub-record layout for any other value, and onBindViewHolder fills each holder according to its
 * class. Tapping a record row opens RecordDetailActivity with that record. setItems swaps the
 * whole list and rebinds every row.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixterio.pay.biz.record.ItemTypeBean;
import com.ixterio.pay.biz.record.MainTitle;
import com.ixterio.pay.biz.record.RecordDetailActivity;
import com.ixterio.pay.biz.record.SubTradingRecord;

import java.util.List;

public class TradingRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemTypeBean> items;

    public TradingRecordAdapter(List<ItemTypeBean> itemTypeBeans) {
        this.items = itemTypeBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            // 主标题
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trading_record_main_item, parent, false);
            holder = new MainViewHolder(view);
        } else {
            // 子列表
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trading_record_sub_item, parent, false);
            holder = new SubViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {
            // The cast relies on every item of type 0 being a MainTitle; any other class there
            // throws ClassCastException. The expense is formatted through formatMoney after a
            // fixed label, while the income string is set as it is.
            MainTitle mainTitle = (MainTitle) items.get(position);
            ((MainViewHolder) holder).expendTv.setText("支出 " + CommonUtils.formatMoney(mainTitle.getExpense()));
            ((MainViewHolder) holder).titleTv.setText(mainTitle.getTitle());
            ((MainViewHolder) holder).incomeTv.setText(mainTitle.getIncome());
        } else if (holder instanceof SubViewHolder) {
            // Every item with a non-zero type must be a SubTradingRecord for this cast to succeed.
            final SubTradingRecord record = (SubTradingRecord) items.get(position);
            ((SubViewHolder) holder).dateTv.setText(record.getDate());
            ((SubViewHolder) holder).merchantTitleTv.setText(record.getMerchantName());
            ((SubViewHolder) holder).moneyTv.setText(record.getMoney());
            ((SubViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is set on each bind, so a recycled row opens the record now
                    // bound to it rather than an earlier one; the record travels under the
                    // extra_data key.
                    Intent intent = new Intent(v.getContext(), RecordDetailActivity.class);
                    intent.putExtra("extra_data", record);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Keeps the given list reference, and notifyDataSetChanged rebinds every row because no finer
     * change is reported.
     */
    public void setItems(List<ItemTypeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so items is non-null whenever
        // this runs.
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private TextView expendTv;
        private TextView incomeTv;

        public MainViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.data_title_tv);
            expendTv = (TextView) itemView.findViewById(R.id.expend_tv);
            incomeTv = (TextView) itemView.findViewById(R.id.income_tv);
        }
    }

    public static class SubViewHolder extends RecyclerView.ViewHolder {

        private TextView merchantTitleTv;
        private TextView dateTv;
        private TextView moneyTv;

        public SubViewHolder(View itemView) {
            super(itemView);
            merchantTitleTv = (TextView) itemView.findViewById(R.id.merchant_title_tv);
            dateTv = (TextView) itemView.findViewById(R.id.date_tv);
            moneyTv = (TextView) itemView.findViewById(R.id.money_tv);
        }
    }
}
