/*
 * Screen with no layout or data of its own; its onCreate only defers to the base activity.
 */
package com.beltezo.sms.ui.message.nocardnum;

import android.os.Bundle;

import com.fenritra.base.ui.base.BaseActivity;

public class MessageNoCardNumSmsDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
