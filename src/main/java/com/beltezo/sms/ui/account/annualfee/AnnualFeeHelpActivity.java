/*
 * Registers an ARouter route for an annual-fee help screen whose onCreate only defers to
 * BaseActivity and sets no layout.
 */
package com.beltezo.sms.ui.account.annualfee;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/annualFeeHelpActivity")
public class AnnualFeeHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
