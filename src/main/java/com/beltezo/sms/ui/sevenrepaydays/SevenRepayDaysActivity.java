/*
 * Screen for the seven-day repayment bills, opened through an explicit intent that carries no
 * extras. Through getObserverEventType it names one bill refresh event for its base refresh
 * activity.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenritra.base.ui.base.BaseRefreshActivity;

import java.util.List;

public class SevenRepayDaysActivity extends BaseRefreshActivity {

    public static void start(Context context, List<Object> lstRemindBill) {
        Intent intent = createIntent(context, lstRemindBill);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, List<Object> lstRemindBill) {
        return new Intent(context, SevenRepayDaysActivity.class);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void dataRefresh(String action, Bundle data) {

    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.seven_days_refresh_bills"};
    }
}
