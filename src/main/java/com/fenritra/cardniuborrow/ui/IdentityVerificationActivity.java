package com.fenritra.cardniuborrow.ui;

import android.app.Activity;

import com.fenritra.cardniuborrow.model.info.LoanInfo;

/**
 * The identity and debit-card verification of a loan, the loan server's page of that step. A loan
 * whose payout failed comes here to change its card.
 */
public class IdentityVerificationActivity extends CbWebBrowserActivity {

    public static void navigateTo(Activity activity, LoanInfo loanInfo) {
        activity.startActivity(buildIntent(activity, IdentityVerificationActivity.class,
                LOAN_PAGE_BASE + "identityVerification.html?loanId=" + loanInfo.getLoanId(), "身份验证"));
    }
}
