/*
 * Routed activity at /app/freeDayDialog whose onCreate only runs the base class setup and sets no
 * layout or views.
 */
package com.beltezo.sms.ui.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/freeDayDialog")
public class FreeDayDialogActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
