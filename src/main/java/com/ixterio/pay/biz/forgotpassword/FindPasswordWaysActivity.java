package com.ixterio.pay.biz.forgotpassword;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixterio.pay.biz.BasePayActivity;

import java.util.List;

import unnamed.FindPasswordAdapter;
import unnamed.FindPasswordContracts;
import unnamed.PaymentEnablePresenter;
import unnamed.R;

/**
 * The ways to recover the pay password without the captcha form: bind one of the bound cards
 * again, or bind a new card. Each opens FindPasswordBindCardActivity.
 */
public class FindPasswordWaysActivity extends BasePayActivity {

    private PaymentEnablePresenter presenter;
    private FindPasswordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_ways);
        initToolbar("选择找回方式");
        presenter = new PaymentEnablePresenter(new WaysView());
        presenter.init();
    }

    @Override
    protected void initView() {
        RecyclerView list = (RecyclerView) findViewById(R.id.ways_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FindPasswordAdapter(this, null, 0);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.requestBindingCards();
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    private class WaysView extends BasePayView implements FindPasswordContracts.FindPasswordView<PaymentEnablePresenter> {

        @Override
        public void showItems(List<String> items, int position) {
            adapter.updateItems(items, position);
        }
    }
}
