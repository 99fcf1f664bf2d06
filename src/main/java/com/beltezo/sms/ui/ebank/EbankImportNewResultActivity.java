/*
 * Declares an ARouter route for a new import result screen; onCreate only calls the base class,
 * sets no layout, and clicks do nothing.
 */
package com.beltezo.sms.ui.ebank;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

@Route(path = "/app/ebankImportNewResultActivity")
public class EbankImportNewResultActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
	}
}
