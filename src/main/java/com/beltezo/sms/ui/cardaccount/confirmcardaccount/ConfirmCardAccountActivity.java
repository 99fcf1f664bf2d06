/*
 * A routed activity that keeps its refresh base class's behaviour and lists no event types to
 * observe.
 */
package com.beltezo.sms.ui.cardaccount.confirmcardaccount;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;

@Route(path = "/app/confirmCardAccountActivity")
public class ConfirmCardAccountActivity extends BaseRefreshActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returning an empty array gives the base class no event types to observe.
     */
    @Override
    protected String[] getObserverEventType() {
        return new String[0];
    }
}
