package com.fenritra.cardniuborrow.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.fenritra.cardniuborrow.model.info.LoanInfo;

import java.math.BigDecimal;

import unnamed.AppResourceIds;
import unnamed.DateUtils;

/**
 * Shows what the next repayment of a loan takes (principal, fee, the card debited, the date) and
 * asks to confirm it: confirming answers RESULT_OK, closing answers RESULT_CANCELED.
 */
public class RepayDetailDialogActivity extends Activity {

    public static final String EXTRA_LOAN_INFO = "extraLoanInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds._cb_loan_repay_detail_dialog_activity);
        LoanInfo loanInfo = (LoanInfo) getIntent().getSerializableExtra(EXTRA_LOAN_INFO);
        if (loanInfo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        BigDecimal principal = orZero(loanInfo.getNextRepayPrincipal());
        BigDecimal fee = orZero(loanInfo.getFee());
        ((TextView) findViewById(R.id.cb_repay_total_tv)).setText(principal.add(fee).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元");
        ((TextView) findViewById(R.id.cb_repay_principal_tv)).setText(principal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元");
        ((TextView) findViewById(R.id.cb_repay_fee_tv)).setText(fee.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元");
        ((TextView) findViewById(R.id.cb_repay_date_tv)).setText(DateUtils.formatDate(loanInfo.getNextRepayDate()));
        String cardNo = loanInfo.getBankCardNo();
        String tail = cardNo != null && cardNo.length() >= 4 ? cardNo.substring(cardNo.length() - 4) : "";
        ((TextView) findViewById(R.id.cb_repay_bank_tv)).setText(
                (loanInfo.getBankName() != null ? loanInfo.getBankName() : "") + (tail.isEmpty() ? "" : "（尾号" + tail + "）"));
        findViewById(R.id.cb_repay_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.cb_repay_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }
}
