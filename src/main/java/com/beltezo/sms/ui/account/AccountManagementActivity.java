/*
 * A routed account management screen that adds nothing to BaseRefreshActivity beyond calling super
 * and observing an empty list of event types.
 */
package com.beltezo.sms.ui.account;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;

@Route(path = "/app/accountManagement")
public class AccountManagementActivity extends BaseRefreshActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[0];
    }
}
