/*
 * Shows a trade's coupon list in a RecyclerView with one row type. Each row inflates
 * trade_detail_item into a PreferentialViewHolder, and binding fills its title, description and
 * amount from the coupon at that position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixterio.pay.data.model.TradingRecord;

import java.util.List;

public class TradeDetailAdapter extends RecyclerView.Adapter {
    private List<TradingRecord.DataBean.ListBean.CouponInfoListBean> couponList;

    public TradeDetailAdapter(List<TradingRecord.DataBean.ListBean.CouponInfoListBean> couponList) {
        this.couponList = couponList;
    }

    public PreferentialViewHolder createPreferentialViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_detail_item, parent, false);
        return new PreferentialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a PreferentialViewHolder.
        bindViewHolder((PreferentialViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPreferentialViewHolder(parent, viewType);
    }

    public void bindViewHolder(final PreferentialViewHolder holder, int position) {
        if (holder instanceof PreferentialViewHolder) {
            // couponList is non-null here, because getItemCount returns 0 for a null list and no
            // position is then bound.
            final TradingRecord.DataBean.ListBean.CouponInfoListBean bean = couponList.get(position);
            // Text is cleared first because holders are recycled; without this, a row could keep
            // the previous coupon's text.
            holder.amountTv.setText("");
            holder.descTv.setText("");
            holder.titleTv.setText("");
            if (bean == null) {
                return;
            }
            double couponAmount = bean.getCouponAmount();
            // A null bean or a zero coupon amount returns before any coupon text is set, so the
            // holder shows empty text.
            if (couponAmount == 0d) {
                return;
            }
            // The amount text is CommonUtils.formatMoney of the amount with the 元 suffix appended.
            holder.amountTv.setText(CommonUtils.formatMoney(couponAmount) + "元");
            holder.descTv.setText(bean.getCouponTypeMsg());
            holder.titleTv.setText(bean.getCouponTypeName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return couponList != null ? couponList.size() : 0;
    }

    public static class PreferentialViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTv;
        private TextView descTv;
        private TextView amountTv;

        public PreferentialViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.preferential_title_tv);
            descTv = (TextView) itemView.findViewById(R.id.preferential_des_tv);
            amountTv = (TextView) itemView.findViewById(R.id.preferential_amount_tv);
        }
    }
}
