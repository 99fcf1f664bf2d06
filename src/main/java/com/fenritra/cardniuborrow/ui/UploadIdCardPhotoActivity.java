package com.fenritra.cardniuborrow.ui;

import android.app.Activity;

import com.fenritra.cardniuborrow.model.info.LoanInfo;

/**
 * The upload of the ID-card photos of a loan, the loan server's page of that step. A loan the
 * review refused for its photos comes here to send new ones.
 */
public class UploadIdCardPhotoActivity extends CbWebBrowserActivity {

    public static void navigateTo(Activity activity, LoanInfo loanInfo) {
        activity.startActivity(buildIntent(activity, UploadIdCardPhotoActivity.class,
                LOAN_PAGE_BASE + "uploadIdCardPhoto.html?loanId=" + loanInfo.getLoanId(), "上传身份证照片"));
    }
}
