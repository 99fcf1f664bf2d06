/*
 * Activity whose onCreate only defers to the base class and sets no layout, while it implements
 * the click-listener interface with an empty handler.
 */
package com.beltezo.sms.ui.message.transfer;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;

public class MessageTransferSmsDetailActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }
}
