/*
 * Shows one stored SMS so the user can record it as income or payout. The message id arrives by
 * ARouter injection, and loadData fetches the record, parses it with SmsParser into an
 * SmsAnalyzeResult, and fills the body, account and amount views. That one analyzeResult is shared
 * state: the amount picker overwrites its trade money, and the payout or income button sets its
 * transaction type in a background task that records it and then closes the screen. Cancel
 * refreshes statistics for the message and closes without recording anything.
 */
package com.beltezo.sms.ui.message.transfer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;
import com.beltezo.smsanalyze.model.sms.Sms;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AsyncBackgroundTask;
import unnamed.AmountUtils;
import unnamed.CustomDialog;
import unnamed.ManualHandleSms;
import unnamed.RegexUtils;
import unnamed.SmsParseContext;
import unnamed.SmsParser;
import unnamed.SmsRecordManager;
import unnamed.ToastUtil;
import unnamed.TransactionRecorder;

@Route(path = "/app/messageTransferSmsDetailDialog")
public class MessageTransferSmsDetailDialog extends BaseActivity implements View.OnClickListener{
    /**
     * Filled from the route's "MessageId" extra by ARouter.inject in onCreate; a value still 0
     * after injection means no id was passed.
     */
    @Autowired(name = "MessageId")
    protected long messageId;

    /**
     * The activity itself, kept for building the amount-picker dialog from inside listener code.
     */
    private Context context = this;

    /**
     * Record loaded by id in loadData; its own id and messageId are both handed to
     * TransactionRecorder on save and on cancel.
     */
    private ManualHandleSms smsRecord;

    private LinearLayout moneyLayout;

    private LinearLayout accountLayout;

    private Button cancelButton;

    private Button payoutButton;

    private Button incomeButton;

    private Button closeButton;

    private TextView bodyText;

    private TextView moneyText;

    private TextView accountText;

    private SmsRecordManager manager = SmsRecordManager.getInstance();

    /**
     * Parse result of the SMS body; the amount picker and the save task both change this same
     * object before it is recorded.
     */
    private SmsAnalyzeResult analyzeResult;

    private String smsAddress;

    private long smsTime;

    /**
     * Kept after loading because the amount picker scans it again for candidate amounts.
     */
    private String smsBody;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.message_transfer_sms_detail_dialog);

		// Injection must come before loadData, which reads messageId; initViews must come before
		// setListeners and loadData, which both use the view fields.
		ARouter.getInstance().inject(this);

		initViews();
		setListeners();
		loadData();
	}

    private void initViews() {
        closeButton = (Button)findViewById(R.id.dialog_close_btn);
        moneyLayout = (LinearLayout)findViewById(R.id.sms_choice_money_ly);
        accountLayout = (LinearLayout)findViewById(R.id.sms_choice_account_ly);
        moneyText = (TextView)findViewById(R.id.sms_choice_money_tv);
        accountText = (TextView)findViewById(R.id.sms_choice_account_tv);
        cancelButton = (Button)findViewById(R.id.cancel_btn);
        payoutButton = (Button)findViewById(R.id.payout_btn);
        incomeButton = (Button)findViewById(R.id.income_btn);
        bodyText = (TextView)findViewById(R.id.sms_body_tv);
    }

    private void setListeners() {
        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        payoutButton.setOnClickListener(this);
        incomeButton.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        moneyLayout.setOnClickListener(this);
    }

    /**
     * Closes the screen when no id was given or no record matches it; otherwise parses the SMS
     * once and shows the body with highlighted amounts, the parsed card name and the formatted
     * trade amount.
     */
    private void loadData() {
        // 0 is the primitive's default, so it means no id was passed; a toast is shown and the screen closes.
        if (messageId == 0L) {
            ToastUtil.showToast("参数错误!");
            finish();
        } else {
            smsRecord = manager.getSmsById(messageId);
            if (smsRecord == null) {
                finish();
            } else {
                smsAddress = smsRecord.getPhoneNumber();
                smsTime = smsRecord.getSmsReceivedTime();
                smsBody = smsRecord.getSmsContent();
                // The Sms is rebuilt from the record's number, body and received time with fixed
                // remaining arguments, and a fresh SmsParseContext is used for each load.
                analyzeResult = new SmsParser().parse(new Sms(smsAddress, smsBody, smsTime, false, false, null, null), new SmsParseContext());
                bodyText.setText(buildBodySpannable(smsBody));
                accountText.setText(analyzeResult.getCardName());
                moneyText.setText(AmountUtils.format(analyzeResult.getTradeMoney()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close_btn:
                finish();
                break;
            case R.id.payout_btn:
                // 0 is recorded as the payout type and 1 as the income type. Both buttons are
                // disabled, so a second tap cannot start another save.
                new TransferIncomeTask().execute(0);
                payoutButton.setClickable(false);
                incomeButton.setClickable(false);
                break;
            case R.id.income_btn:
                new TransferIncomeTask().execute(1);
                payoutButton.setClickable(false);
                incomeButton.setClickable(false);
                break;
            case R.id.cancel_btn:
                // Cancel records no transaction; it passes the record id and message id to
                // refreshStatistics, then closes.
                TransactionRecorder.refreshStatistics(smsRecord.getId(), messageId, true);
                finish();
                break;
            case R.id.sms_choice_money_ly:
                showIncomeChoice();
                break;
            case R.id.sms_choice_account_ly:
                onAccountChoice();
                break;

        }
    }

    /**
     * Offers every amount RegexUtils finds in the body as a single-choice list, preselecting the
     * one equal to the current trade money; amounts are formatted first and parsed back for the
     * comparison, so the list shows the same text moneyText uses.
     */
    private void showIncomeChoice() {
        final List<String> amounts = new ArrayList();
        int index = 0;
        Iterator iterator = RegexUtils.parseMoneyAmounts(smsBody).iterator();
        while (iterator.hasNext()) {
            BigDecimal str = (BigDecimal) iterator.next();
            amounts.add(AmountUtils.format(str));
        }

        // compareTo ignores scale, so 12.5 matches 12.50; when several entries are equal the last
        // one is preselected, and with no match the first entry stays selected.
        for (int position = 0; position < amounts.size(); ++position) {
            BigDecimal bd = AmountUtils.parse(amounts.get(position));
            if (bd.compareTo(analyzeResult.getTradeMoney()) == 0) {
                index = position;
            }
        }

        String[] amountsArray = amounts.toArray(new String[0]);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("请选择入账的金额");
        builder.setSingleChoiceItems(amountsArray, index, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String amount = amounts.get(which);
                moneyText.setText(amount);
                // The save task records analyzeResult, so writing the chosen amount back here is
                // what changes the stored value; the text view only mirrors it.
                analyzeResult.setTradeMoney(AmountUtils.parse(amount));
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void onAccountChoice() {
    }

    /**
     * Prefixes the body with a five-character label, styles that label at 15dip, black and bold,
     * then colours each currency amount found anywhere in the combined string.
     */
    private SpannableString buildBodySpannable(String smsBody) {
        // Equals the length of the label prepended below, so the header spans cover exactly the
        // label and none of the body.
        int headerLength = 5;
        int headerSize = (int) this.getResources().getDimension(R.dimen.dimen_15_dip);
        int black = this.getResources().getColor(R.color.black1);
        int clostingColor = this.getResources().getColor(R.color.account_child_expend);
        String fullText = "短信内容：" + smsBody;
        SpannableString spannableString = new SpannableString(fullText);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not extend
        // the span; StyleSpan(1) is Typeface.BOLD.
        spannableString.setSpan(new AbsoluteSizeSpan(headerSize), 0, headerLength, 33);
        spannableString.setSpan(new ForegroundColorSpan(black), 0, headerLength, 33);
        spannableString.setSpan(new StyleSpan(1), 0, headerLength, 33);
        // highlight every money amount found in the text
        Pattern p = Pattern.compile("((￥|RMB|人民币|人民币元|美元|美金|消费)(((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?))|((((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)(元|人民币|美元|美金))");
        // The pattern takes a currency word either before or after a number, where a number is
        // comma-grouped up to millions, a digit run without a leading zero, or a lone 0, each with
        // an optional fraction; for example "人民币1,234.50" matches including its prefix, and "88元"
        // including its suffix.
        Matcher m = p.matcher(fullText);

        while(m.find()) {
            int start = m.start();
            int end = m.end();
            spannableString.setSpan(new ForegroundColorSpan(clostingColor), start, end, 33);
        }

        return spannableString;
    }

    /**
     * Adds this screen's name to the parameter map the base activity passes in.
     */
    @Override
    protected void setFlurryParam(Map<String, String> flurryParam) {
        flurryParam.put("ActivityName", "MessageTransferSmsDetailDialog");
    }

    /**
     * Saves analyzeResult as a transaction of the type given as its single parameter (0 payout, 1
     * income), then shows the outcome in a toast and closes the screen whether or not the save
     * worked.
     */
    private class TransferIncomeTask extends AsyncBackgroundTask<Integer, Void, Void> {
        /**
         * Carries the save result from doInBackground to onPostExecute, because the task's result
         * type is Void.
         */
        private boolean saveSuccess;

        @Override
        protected Void doInBackground(Integer... params) {
            int type = params[0].intValue();
            // The type is written into the shared analyzeResult before recording, so the stored
            // transaction carries it.
            analyzeResult.setTransType(type);
            saveSuccess = TransactionRecorder.recordTransaction(analyzeResult, smsRecord.getId(), messageId, true);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (saveSuccess) {
                ToastUtil.showToast("入账成功!");
            } else {
                ToastUtil.showToast("入账失败!");
            }
            finish();
        }
    }
}
