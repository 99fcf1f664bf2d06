/*
 * A routed BaseActivity whose onCreate only calls the superclass, so it sets no layout, views or
 * behaviour of its own.
 */
package com.beltezo.sms.ui.account;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

/**
 * 信用卡 年费设置
 */
@Route(path = "/app/creditCardAnnualFeeSettingActivity")
public class CreditCardAnnualFeeSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
