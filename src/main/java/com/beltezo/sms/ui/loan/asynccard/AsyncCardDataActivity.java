/*
 * An ARouter-routed refresh activity that subscribes to one mail-import-finish event, while its
 * own refresh callback takes no action.
 */
package com.beltezo.sms.ui.loan.asynccard;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;

@Route(path = "/app/asyncCardDataActivity")
public class AsyncCardDataActivity extends BaseRefreshActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String[] getObserverEventType() {
		// The single event name this screen registers for; dataRefresh receives it along with its
		// Bundle.
		return new String[] { "com.beltezo.sms.mailImportFinish" };
	}

	@Override
	protected void dataRefresh(String event, Bundle data) {
	}
}
