/*
 * Registers the annual-fee management route; onCreate only calls BaseActivity's onCreate, so no
 * layout or views are set here.
 */
package com.beltezo.sms.ui.account.annualfee;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/annualFee")
public class AnnualFeeManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
