/*
 * A routed screen that subscribes through BaseRefreshActivity to the robSenceNotifyChange event,
 * but its dataRefresh body is empty, so the event changes nothing here.
 */
package com.beltezo.sms.ui.calendar.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;

@Route(path = "/app/myDiscountRemindActivity")
public class MyDiscountRemindActivity extends BaseRefreshActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void dataRefresh(String eventType, Bundle arg) {
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.robSenceNotifyChange"};
    }
}
