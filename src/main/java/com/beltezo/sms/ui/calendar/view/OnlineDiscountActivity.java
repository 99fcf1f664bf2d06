/*
 * A routed activity that runs only the base onCreate; it registers as a click listener type, but
 * onClick does nothing.
 */
package com.beltezo.sms.ui.calendar.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/_onlineDiscount")
public class OnlineDiscountActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
    }
}
