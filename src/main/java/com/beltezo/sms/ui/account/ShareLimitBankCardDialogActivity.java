/*
 * Activity that only sets the base class's isDialog flag before super.onCreate, so
 * BaseActivity.onCreate already sees it.
 */
package com.beltezo.sms.ui.account;

import android.os.Bundle;

import com.fenritra.base.ui.base.BaseActivity;

public class ShareLimitBankCardDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isDialog = true;
        super.onCreate(savedInstanceState);
    }
}
