package com.fenritra.cardniuborrow.ui;

import android.app.Activity;

import com.fenritra.cardniuborrow.model.info.LoanInfo;

/**
 * The repayment page the loan server gives a loan (its repayUrl), for loans not repaid by the
 * in-app debit. requestCode is the caller's, for its result.
 */
public class FenritraLoanRepaymentActivity extends CbWebBrowserActivity {

    public static void navigateTo(Activity activity, LoanInfo loanInfo, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, FenritraLoanRepaymentActivity.class,
                loanInfo.getRepayUrl(), "还款"), requestCode);
    }
}
