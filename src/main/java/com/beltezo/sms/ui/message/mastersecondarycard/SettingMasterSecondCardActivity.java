/*
 * Registers a router path for an activity that only runs the base onCreate and sets no content
 * view of its own.
 */
package com.beltezo.sms.ui.message.mastersecondarycard;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/SettingMasterSecondCardActivity")
public class SettingMasterSecondCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
