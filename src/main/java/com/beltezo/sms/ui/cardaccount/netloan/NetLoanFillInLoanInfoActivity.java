/*
 * An activity registered as a click listener whose handler ignores every click; creation is left
 * to BaseActivity.
 */
package com.beltezo.sms.ui.cardaccount.netloan;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;

public class NetLoanFillInLoanInfoActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
	}

}
