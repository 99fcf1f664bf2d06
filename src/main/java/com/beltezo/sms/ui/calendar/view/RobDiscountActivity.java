/*
 * A routed activity subscribed to the same robSenceNotifyChange event as the discount-reminder
 * screen, with an empty synchronized dataRefresh.
 */
package com.beltezo.sms.ui.calendar.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;

@Route(path = "/app/_BuyZone")
public class RobDiscountActivity extends BaseRefreshActivity {
    /**
     * Holds the fully qualified class name, for code that needs this activity's name as a string.
     */
    public static final String className = RobDiscountActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected synchronized void dataRefresh(String eventType, Bundle arg) {

    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.robSenceNotifyChange"};
    }
}
