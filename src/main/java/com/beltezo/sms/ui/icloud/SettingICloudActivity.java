/*
 * An activity that only runs BaseActivity's creation and registers itself as a click listener
 * whose onClick does nothing.
 */
package com.beltezo.sms.ui.icloud;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;

public class SettingICloudActivity extends BaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onClick(View v) {

    }
}
