/*
 * A refresh activity that is started through createIntent and lists no event types to observe.
 */
package com.beltezo.sms.ui.cardaccount.netloan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenritra.base.ui.base.BaseRefreshActivity;

import unnamed.AccountSummary;

public class NetLoanAccountDetailActivity extends BaseRefreshActivity {

	/**
	 * Builds an explicit intent that carries the action under key_do_action and the account
	 * summary under key_net_loan_vo. Passing AccountSummary to putExtra compiles only because it
	 * is a type that Intent can store, such as Serializable or Parcelable.
	 */
	public static Intent createIntent(Context context, AccountSummary netLoanVo,String doAction) {
		Intent intent = new Intent(context, NetLoanAccountDetailActivity.class);
		intent.putExtra("key_do_action", doAction);
		intent.putExtra("key_net_loan_vo", netLoanVo);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * An empty array gives the base class no event types to observe.
	 */
	@Override
	protected String[] getObserverEventType() {
		return new String[0];
	}

}
