/*
 * A routed activity whose click handler ignores every click and whose creation is left entirely to
 * BaseActivity.
 */
package com.beltezo.sms.ui.cardaccount.repaystatesetting;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

/**
 * Callers reach this activity through ARouter by this exact path string.
 */
@Route(path = "/app/repayStateSettingDialogActivity")
public class RepayStateSettingDialogActivity extends BaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onClick(View v) {

    }
}
