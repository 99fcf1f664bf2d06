package com.fenritra.cardniuborrow.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fenritra.cardniuborrowbase.widget.dialog.CbProgressDialog;

import unnamed.ContactsFetcher;
import unnamed.Logger;
import unnamed.ToastUtil;

/**
 * Uploads the user's contacts and call logs for a product of the credit centre
 * (fenritra://api/fetchContactsForCreditCenter?productName=&productCode=&force=), once the
 * permissions are granted. When the product needs them (force 1) and they do not reach the server,
 * the page is closed.
 */
public class UploadContactsHelper {

    private static final String TAG = "UploadContactsHelper";

    public void uploadContacts(final Activity activity, final String productName, final String productCode, final int force) {
        final CbProgressDialog progress = CbProgressDialog.show(activity, "正在准备" + (productName == null ? "" : productName) + "所需资料...", true, false);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int outcome = ContactsFetcher.fetchContactsFor(activity, productCode);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null && progress.isShowing() && !activity.isFinishing()) {
                            progress.dismiss();
                        }
                        Logger.info(TAG, "upload for " + productCode + ": " + outcome);
                        if (outcome == ContactsFetcher.OUTCOME_FAILED) {
                            ToastUtil.showToast("资料上传失败，请稍后再试");
                            if (force == 1) {
                                activity.finish();
                            }
                        }
                    }
                });
            }
        }, TAG).start();
    }
}
