/*
 * Refresh activity started for a result by three static launchers, each building the same bare
 * intent with request code 11.
 */
package com.beltezo.sms.ui.loan.preapproval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.beltezo.core.model.SimpleCardInfo;

import java.util.ArrayList;

/**
 * Listens only for "com.beltezo.sms.mailImportFinish", and dataRefresh does nothing with it.
 */
public class RefreshBillActivity extends BaseRefreshActivity{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    /**
     * srcActivity receives the result, while context only resolves the component for the intent.
     */
    public static void startRefreshFromActivity(Activity srcActivity, Context context, String entry, String unused) {
        Intent intent = new Intent(context, RefreshBillActivity.class);
        srcActivity.startActivityForResult(intent, 11);
    }

    /**
     * context must be an Activity because it is cast to start for a result. Any other Context
     * throws ClassCastException.
     */
    public static void startRefreshWithCards(Context context, ArrayList<SimpleCardInfo> selectedCards, String entry) {
        Intent intent = new Intent(context, RefreshBillActivity.class);
        ((Activity)context).startActivityForResult(intent, 11);
    }

    /**
     * Same launch as startRefreshWithCards, including the Activity cast, so every caller matches
     * results on request code 11.
     */
    public static void startRefreshWithCardsAndIndex(Context context, ArrayList<SimpleCardInfo> selectedCards, String entry,int initIndex) {
        Intent intent = new Intent(context, RefreshBillActivity.class);
        ((Activity)context).startActivityForResult(intent, 11);
    }

	@Override
	protected void dataRefresh(String eventName, Bundle data) {
		
	}

	@Override
	protected String[] getObserverEventType() {
		return new String[]{"com.beltezo.sms.mailImportFinish"};
	}

}
