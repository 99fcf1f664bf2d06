/*
 * A routed screen that only calls super.onCreate, so it sets no layout, and its item-click handler
 * does nothing.
 */
package com.beltezo.sms.ui.banktel;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/allBankServiceTelActivity")
public class AllBankServiceTelActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The empty body means list item taps have no effect.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
