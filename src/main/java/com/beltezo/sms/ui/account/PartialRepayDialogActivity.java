/*
 * A routed BaseActivity whose onCreate only calls the superclass, so it adds no layout, views or
 * dialog behaviour of its own.
 */
package com.beltezo.sms.ui.account;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

/**
 * A dialog style activity for partial repay
 */
@Route(path = "/app/partialRepayDialogActivity")
public class PartialRepayDialogActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
