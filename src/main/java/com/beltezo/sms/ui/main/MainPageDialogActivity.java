/*
 * Activity reachable through the router path /app/mainPageDialogActivity. Its onCreate only calls
 * the base implementation and sets no content view.
 */
package com.beltezo.sms.ui.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/mainPageDialogActivity")
public class MainPageDialogActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
