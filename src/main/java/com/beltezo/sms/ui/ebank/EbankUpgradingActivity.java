/*
 * Shows a notice that a bank's or net-loan provider's direct connection is being upgraded, opened
 * through ARouter with bankName and entry extras. onCreate sets the layout, injects the extras,
 * then sets the title bar and heading from the bank code derived from bankName. Net-loan codes get
 * a fixed heading text, while the others put the bank name in front of the heading text taken from
 * the layout.
 */
package com.beltezo.sms.ui.ebank;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import java.util.Map;

import unnamed.BankHelper;
import unnamed.TitleBar;

/**
 * 	银行或直连正在升级中的提示页面
 */
@Route(path = "/app/ebankUpgradingActivity")
public class EbankUpgradingActivity extends BaseActivity {
	private final String tag = EbankUpgradingActivity.class.getSimpleName();
	private TitleBar titleBar;
	private TextView descTv;
	private TextView titleTv;
	@Autowired(name = "bankName")
	protected String bankName = "";
	/** 入口 */
	@Autowired(name = "entry")
	protected int entry = -1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ebank_upgrading_activity);
		// Injection must run before showUpgradeStatus, which reads bankName.
		ARouter.getInstance().inject(this);
		bindViews();
		showUpgradeStatus();
	}

	/**
	 * 展现视图
	 */
	private void bindViews() {
		titleBar = new TitleBar(this);
		descTv = (TextView) findView(R.id.upgrade_desc_tv);
		titleTv = (TextView) findView(R.id.upgrade_title_tv);
	}

	/**
	 * 根据状态展现结果；
	 */
	private void showUpgradeStatus() {
		String bankCode = BankHelper.getBankCode(bankName);
		if(BankHelper.isNetLoanCode(bankCode)) {
			//网贷
			titleBar.setTitle("网贷导入");
			titleTv.setText(BankHelper.getBankName(bankName) + "直连服务正在升级");
		} else {
			//网银
			titleBar.setTitle("网银导入");
			// Prefixes the layout's own heading text, so running this twice would repeat the bank
			// name.
			titleTv.setText(BankHelper.getBankName(bankName) + titleTv.getText());
		}

	}

	@Override
	protected void setFlurryParam(Map<String, String> flurryParams) {
		// Reports this activity's simple class name as the ActivityName parameter.
		flurryParams.put("ActivityName", tag);
	}
}
