/*
 * A refresh activity that names one event type for its base class to observe and takes no action
 * when dataRefresh is called.
 */
package com.beltezo.sms.ui.cardniuloan;

import android.os.Bundle;

import com.fenritra.base.ui.base.BaseRefreshActivity;

public class QuotaAssessmentActivity extends BaseRefreshActivity {
    @Override
    protected void dataRefresh(String eventType, Bundle bundle) {

    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.billEbankImportCancel"};
    }
}
