package com.ixterio.pay.biz.record;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixterio.pay.biz.BasePayActivity;

import unnamed.CommonUtils;
import unnamed.R;
import unnamed.TradeDetailAdapter;

/**
 * The detail of one paid order, handed over as "extra_data" by the trading record list: amounts,
 * card, times, order number and the discounts taken.
 */
public class RecordDetailActivity extends BasePayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        initToolbar("交易详情");
        SubTradingRecord record = (SubTradingRecord) getIntent().getSerializableExtra("extra_data");
        if (record == null) {
            finish();
            return;
        }
        text(R.id.detail_merchant_tv, record.getMerchantName());
        text(R.id.detail_amount_tv, "-" + CommonUtils.formatMoney(record.getActualAmount()));
        text(R.id.detail_status_tv, record.getPaymentStatus() == 3 ? "支付成功" : "处理中");
        text(R.id.detail_order_amount_tv, CommonUtils.formatMoney(record.getOrderAmount()) + "元");
        text(R.id.detail_payway_tv, record.getPaymentType());
        text(R.id.detail_classification_tv, record.getClassification());
        text(R.id.detail_desc_tv, record.getDescription());
        text(R.id.detail_create_time_tv, record.getOrderCreateTime());
        text(R.id.detail_finish_time_tv, record.getOrderFinishTime());
        text(R.id.detail_order_no_tv, record.getOrderNo());
        boolean hasCoupons = record.getCouponInfoList() != null && !record.getCouponInfoList().isEmpty();
        findViewById(R.id.detail_coupon_title_tv).setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        RecyclerView coupons = (RecyclerView) findViewById(R.id.coupon_rv);
        coupons.setLayoutManager(new LinearLayoutManager(this));
        coupons.setAdapter(new TradeDetailAdapter(record.getCouponInfoList()));
    }

    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value == null ? "" : value);
    }
}
