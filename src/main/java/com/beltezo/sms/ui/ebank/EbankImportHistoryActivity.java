/*
 * Shows the import history screen for one bank login, passed in the intent as an EbankLoginParam,
 * with the title built from the bank name and formatted user name. onCreate reads the param, binds
 * the views, fills the title and attaches the click listeners. Each row click first stores a
 * navigation tag in EbankRefreshNavInstance. The reimport row and the delete button each open a
 * confirm dialog whose OK button builds and runs a BillQueryTask from the login's user name and
 * normalized bank code; the back button just finishes. The refresh row starts out invisible but
 * still gets a listener.
 */
package com.beltezo.sms.ui.ebank;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenritra.base.analytis.count.EbankRefreshNavInstance;
import com.fenritra.base.model.billimport.EbankLoginParam;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import unnamed.AccountManager;
import unnamed.AmountFormatter;
import unnamed.BankHelper;
import unnamed.BillQueryTask;
import unnamed.CustomDialog;
import unnamed.TitleBar;

public class EbankImportHistoryActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private Button backBtn;
	private TextView titleTv;
	private Button rightBtn;
	private TextView successCountTv;
	private TextView successDescTv;
	private LinearLayout refreshLy;
	private View headerView;
	private ListView listView;
	private LinearLayout reimportAllLy;
	private TextView tipsTv;
	private TitleBar titleBar;
	protected EbankLoginParam loginParam;
	/**
	 * Holds -1 only until onCreate reads the extra, which falls back to 0 when the intent lacks
	 * it.
	 */
	protected int requestFrom = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ebank_import_history_activity);
		// May be null when the extra is absent; fillAccountInfo checks for that.
		loginParam = getIntent().getParcelableExtra("com.beltezo.extra.ebankLoginParam");
		bindViews();
		initViews();
		bindClickListeners();
		requestFrom = getIntent().getIntExtra("com.beltezo.extra.ebankLoginRequestFrom", 0);
	}

	private void bindViews() {
		backBtn = (Button) findViewById(R.id.back_btn);
		titleTv = (TextView) findViewById(R.id.title_tv);
		rightBtn = (Button) findViewById(R.id.right_btn);
		successCountTv = (TextView) findViewById(R.id.ebank_import_success_count_tv);
		successDescTv = (TextView) findViewById(R.id.ebank_import_success_desc_tv);
		refreshLy = (LinearLayout) findViewById(R.id.ebank_import_refresh_ly);
		headerView = findViewById(R.id.ebank_import_history_header_view);
		listView = (ListView) findViewById(R.id.ebank_import_history_lv);
		reimportAllLy = (LinearLayout) findViewById(R.id.ebank_import_reimport_all_ly);
		tipsTv = (TextView) findViewById(R.id.ebank_import_tips_tv);
	}

	private void initViews() {
		// The title bar must exist before fillAccountInfo, which sets its title.
		titleBar = new TitleBar(context);
		rightBtn.setText("删除");
		fillAccountInfo();
		// INVISIBLE keeps the refresh row's space in the layout, unlike the GONE used for the tips
		// text.
		refreshLy.setVisibility(View.INVISIBLE);
		tipsTv.setVisibility(View.GONE);
	}

	private void fillAccountInfo() {

		// finish() only schedules the close, so onCreate still goes on to attach the click
		// listeners after this returns.
		if (loginParam == null) {
			finish();
		} else {
			String bankCode = BankHelper.normalizeBankCode(loginParam.getBankCode());
			String bankName = BankHelper.getBankName(bankCode);
			// Codes that are not online-banking codes get the title without the "网银" suffix, e.g.
			// bank name, a space, then the formatted user name.
			if (BankHelper.isNonEbankCode(bankCode)) {
				titleBar.setTitle(bankName + " " + AmountFormatter.format(loginParam.getUserName()));
			} else {
				titleBar.setTitle(bankName + " " + AmountFormatter.format(loginParam.getUserName()) + "网银");
			}
		}
	}

	private void bindClickListeners() {
		backBtn.setOnClickListener(this);
		rightBtn.setOnClickListener(this);
		refreshLy.setOnClickListener(this);
		reimportAllLy.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ebank_import_reimport_all_ly:
				// The two tags tell a full reimport apart from a refresh in the stored navigation
				// value.
				EbankRefreshNavInstance.getInstance().setpNav("Datareimport_Refresh");
				showReimportDialog();
				break;
			case R.id.ebank_import_refresh_ly:
				EbankRefreshNavInstance.getInstance().setpNav("Dataimport_Refresh");
				// The shown-deleted-card flag is cleared before the refresh runs.
				AccountManager.getInstance().setShownDeletedCardOrNot(false);
				refreshImport();
				break;
			case R.id.right_btn:
				showDeleteDialog();
				break;
			case R.id.back_btn:
				finish();
				break;
		}
	}

	private void showReimportDialog() {
		DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String userName = loginParam.getUserName();
				String bankCode = BankHelper.normalizeBankCode(loginParam.getBankCode());
				BillQueryTask task = new BillQueryTask(context, userName, bankCode);
				task.setListener(new BillQueryTask.QueryCallback() {});
				task.execute();

			}
		};
		String title, message;
		// The raw bank code from loginParam is compared here, not the normalized one used for the
		// task, to pick the JD wording over the generic bank wording.
		if ("JDBT".equals(loginParam.getBankCode())) {
			// 京东
			title = "重新导入京东账单";
			message = "将清空此京东导入的全部账单数据后重新导入，如有编辑过的账单数据将不会被保存.";
		} else {
			// 普通银行
			title = "重新导入网银账单";
			message = "将清空此网银导入的全部账单数据后重新导入，如有编辑过的账单数据将不会被保存.";
		}
		// Only the positive button has a listener, so the task runs only after the user confirms;
		// cancel passes no listener.
		new CustomDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", okClickListener)
				.setNegativeButton("取消", (DialogInterface.OnClickListener) null).show();

	}

	private void refreshImport() {
	}

	/**
	 * Asks before deleting the online-banking account and its linked bill data; the task is built
	 * only in the OK handler.
	 */
	private void showDeleteDialog() {
		DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String userName = loginParam.getUserName();
				String bankCode = BankHelper.normalizeBankCode(loginParam.getBankCode());
				// Deleting runs a BillQueryTask in delete mode with the same user name and
				// normalized code as reimport.
				BillQueryTask task = new BillQueryTask(context, bankCode, userName, true);
				task.setListener(new BillQueryTask.QueryCallback() {});
				task.execute();
			}
		};

		new CustomDialog.Builder(context).setTitle("温馨提示").setMessage("是否删除该网银账号以及关联的账单数据？").setPositiveButton("确定", okClickListener)
				.setNegativeButton("取消", (DialogInterface.OnClickListener) null).show();

	}
}
