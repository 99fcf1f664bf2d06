/*
 * Shows a dialog-style screen saying that an online-banking account name is not registered, opened
 * through an ARouter route with userName, bankName and entry extras. onCreate injects these
 * extras, closes at once if either name is empty, then binds the views, builds the message and
 * wires all three buttons to onClick. The tutorial button opens a forum page looked up by bank
 * name and entry and returns RESULT_OK. The other two buttons return RESULT_CANCELED.
 */
package com.beltezo.sms.ui.ebank;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import unnamed.AmountFormatter;
import unnamed.BankHelper;
import unnamed.RouteNavigator;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 账户失效窗口
 */
@Route(path = "/app/ebankImportFail")
public class EbankImportFailInvalidAccountDialogAcitivty extends BaseActivity implements View.OnClickListener {
	private final String tag = EbankImportFailInvalidAccountDialogAcitivty.class.getSimpleName();
	private Context context = this;
	private TextView msgTv;
	private Button iKnowBtn;
	private Button tutorialBtn;
	private Button closeBtn;
	@Autowired(name = "userName")
	protected String userName;
	@Autowired(name = "bankName")
	protected String bankName;
	@Autowired(name = "entry")
	protected int entry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to come first, because the three fields are only filled from the route
		// extras here and the check below reads them.
		ARouter.getInstance().inject(this);
		// Finishing before setContentView means nothing is shown when either name is missing, and
		// the rest of the setup is skipped by the return.
		if(StringUtils.isEmpty(userName) || StringUtils.isEmpty(bankName)) {
			finish();
			return;
		}
		setContentView(R.layout.ebank_import_fail_invalid_account_dialog_activity);
		// Touches outside the window do not close it, so the user leaves through a button or the
		// back key.
		setFinishOnTouchOutside(false);
		bindViews();
		showMessage();
		setClickListeners();
	}

	private void bindViews() {
		msgTv = (TextView) findViewById(R.id.ebank_import_fail_msg_tv);
		iKnowBtn = (Button) findViewById(R.id.ebank_import_fail_iknow_btn);
		tutorialBtn = (Button) findViewById(R.id.ebank_import_fail_tutorial_btn);
		closeBtn = (Button) findViewById(R.id.ebank_import_fail_close_btn);
	}

	/**
	 * 显示提示信息
	 */
	private void showMessage() {
		String bN = BankHelper.getBankName(bankName);
		String uN = AmountFormatter.format(userName);
		msgTv.setText("您的"+bN+"网银账号"+uN+"尚未注册，请查看“网银开通教程”，确认账号为网上银行账号再登录。");
	}
	/**
	 * 设置监听
	 */
	private void setClickListeners() {
		iKnowBtn.setOnClickListener(this);
		tutorialBtn.setOnClickListener(this);
		closeBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.ebank_import_fail_tutorial_btn:
				String bbsUrl = BankHelper.getTutorialUrl(bankName,entry);
				// When no tutorial page exists for this bank and entry, only a toast is shown; the
				// screen stays open and no result is set.
				if(TextUtils.isEmpty(bbsUrl)) {
					ToastUtil.showToast("此网银暂无法提供此功能");
				} else {
					RouteNavigator.openBbs(bbsUrl, null);
					// RESULT_OK lets the caller tell a tutorial visit apart from a plain
					// dismissal.
					setResult(RESULT_OK);
					finish();
				}
				break;
			case R.id.ebank_import_fail_iknow_btn:
			case R.id.ebank_import_fail_close_btn:
				cancelAndFinish();
				break;
		}
	}

	private void cancelAndFinish() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
