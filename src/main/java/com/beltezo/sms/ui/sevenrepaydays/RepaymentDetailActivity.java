/*
 * onCreate sets no layout or listeners. The click handler finishes the screen for the back button
 * id and ignores every other view.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

/**
 * 七天还款中，还款“Detail”
 */
public class RepaymentDetailActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;

        }
    }
}
