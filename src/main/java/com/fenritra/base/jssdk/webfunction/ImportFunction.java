/*
 * Starts data-import flows for a web page and passes their results back to it. Both entry points
 * store the callback, give the page's WebView to a BaseResultActivity, and ask the JS SDK provider
 * to start an import under request code 7709. onActivityResult then hands the returned intent to
 * the provider together with the stored callback.
 */
package com.fenritra.base.jssdk.webfunction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenritra.base.ui.base.BaseResultActivity;

import unnamed.AccountManager;
import unnamed.DataImporter;
import unnamed.ScanEvents;

/**
 * 提供JS获取导入能力功能
 */

public class ImportFunction extends WebFunctionImpl implements DataImporter {

    private ScanEvents.ScanCallback mJsCall;

    public ImportFunction(Context context) {
        super(context);
    }

    @Override
    public void knDataImport(ScanEvents.ScanCallback jsCall, Activity activity, String type,
                             boolean isTestAccount, String gaAccountInfo) {
        mJsCall = jsCall;
        // Any other activity type starts nothing and leaves the page without an answer.
        if (activity instanceof BaseResultActivity) {
            ((BaseResultActivity) activity).setPageWebview(jsCall.getWebview());
            AccountManager.getJsSdkProvider().requestDataResourceImport((BaseResultActivity)activity, type, isTestAccount,
                    gaAccountInfo, 7709);
        }
    }

    @Override
    public void directMailImport(ScanEvents.ScanCallback jsCall, Activity activity, String type) {
        mJsCall = jsCall;
        if (activity instanceof BaseResultActivity) {
            ((BaseResultActivity) activity).setPageWebview(jsCall.getWebview());
            AccountManager.getJsSdkProvider().requestDirectMailImport((BaseResultActivity)activity, type,
                    7709);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mJsCall != null && mJsCall.getContext() != null) {
            switch (requestCode) {
                // Both import kinds share 7709, so this one branch handles either result.
                // Cancellations are included, because resultCode is never checked.
                case 7709:
                    AccountManager.getJsSdkProvider().requestDataSourceImportCall(mJsCall, mJsCall.getWebview(), data);
                    break;
            }
        }
    }
}
