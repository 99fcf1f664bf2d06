/*
 * onCreate and back handling only defer to BaseActivity, and the click and record-result callbacks
 * are empty, so nothing here changes the base behaviour.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;

import unnamed.RepayRecordClickCallback;

/**
 * 本页面作为还款的历史记录显示
 */
public class RepayHistoryRecordActivity extends BaseActivity implements View.OnClickListener, RepayRecordClickCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResult(String data) {
    }

    @Override
    public void receiveBackPressed() {
        super.receiveBackPressed();
    }
}
