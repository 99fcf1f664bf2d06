package com.ixterio.pay.biz.record;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixterio.pay.biz.BasePayActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;
import unnamed.TradingRecordAdapter;
import unnamed.TradingRecordContract;
import unnamed.TradingRecordPresenter;

/**
 * The user's paid orders, a month header over each month's orders; the next page loads when the
 * list is scrolled to its end. A tap opens the order's detail.
 */
public class TradingRecordActivity extends BasePayActivity {

    private TradingRecordPresenter presenter;
    private TradingRecordAdapter adapter;
    private final List<ItemTypeBean> items = new ArrayList<>();
    private int pageIndex = 1;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_record);
        initToolbar("交易记录");
        presenter = new TradingRecordPresenter(new RecordView());
        presenter.initView();
    }

    @Override
    protected void initView() {
        RecyclerView list = (RecyclerView) findViewById(R.id.record_rv);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new TradingRecordAdapter(items);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !loading && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    loading = true;
                    presenter.loadRecords(pageIndex + 1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loading = true;
        presenter.loadRecords(pageIndex);
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    private class RecordView extends BasePayView implements TradingRecordContract.TradingRecordView<TradingRecordPresenter> {

        /** One page: the first replaces the list, the next ones add to it. */
        @Override
        public void showItems(List<ItemTypeBean> page) {
            loading = false;
            if (page == null || page.isEmpty()) {
                return;
            }
            if (!items.isEmpty()) {
                pageIndex++;
            }
            items.addAll(page);
            adapter.setItems(items);
        }

        @Override
        public void onShowAlert(int titleRes, int msgRes) {
            loading = false;
            super.onShowAlert(titleRes, msgRes);
        }
    }
}
