/*
 * An empty activity: onCreate only calls the base class, and its click and record-result callbacks
 * do nothing.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;

import unnamed.RepayRecordClickCallback;

public class CommonRecordActivity extends BaseActivity implements View.OnClickListener, RepayRecordClickCallback {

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
}
