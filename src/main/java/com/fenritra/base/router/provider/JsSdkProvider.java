package com.fenritra.base.router.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;
import unnamed.ScanEvents;

/**
 * JS桥能力对外类
 *
 */
public interface JsSdkProvider extends IProvider {

    void isSupportHuaweiPay(ScanEvents.ScanCallback callback);

    Observable<Pair<Boolean, String>> getScanBankCardBack(WebView webview, int resultCode, Intent data);

    Observable<Pair<Boolean, String>> getScanIdCardBothBack(WebView webview, Intent data,
                                                            int resultCode
            , String jsFunctionName, final ScanEvents.ScanCallback callback);

    Observable<Pair<Boolean, String>> getScanIdCardBack(WebView webview, Intent data, int resultCode,
                                                        String jsFunctionName, ScanEvents.ScanCallback callback);

    void getMoxieInfo(ScanEvents.ScanCallback callback, String account, String password);

    Observable<Pair<Boolean, String>> getLivenessBack(WebView webview, int resultCode, Intent data);

    void requestCardInfo(final ScanEvents.ScanCallback callback);

    void requestScanIdCard(ScanEvents.ScanCallback callback, String scanVersion, String scanFrom, String evloadEvent, String ocrEvent, String nextBtnText, String picRemindTxt, String picReminTxtColor, String picRemindBgColor);

    void requestScanBankCard(final ScanEvents.ScanCallback callback, String pickGallery, String hasCard, String hasNoCard, String scanSubtitle, String cardInfoType, String detectBt);

    void requestSetRemind(ScanEvents.ScanCallback callback, int businessType, int uniqueId, String notifyContent, String triggerTime, String notifyTitle, long repayInfoId);

    void requestCancelRemind(ScanEvents.ScanCallback callback, int businessType, int uniqueId);

    void requestRemindStatus(ScanEvents.ScanCallback callback, int businessType, int uniqueId);

    void requestStartLiveness(ScanEvents.ScanCallback callback, int detectionTime, String frontColor, String backgroundColor, String title, String tips, int requestCode, int resultCode);

    void requestCardStatus(ScanEvents.ScanCallback callback, String bankCard, String twoUrl);

    void requestDataSource(ScanEvents.ScanCallback callback, String loginNameTypes);

    String tongDunEvent(Context context);

    void requestDirectMailImport(Activity activity, String type, int requestCode);

    void requestDataSourceImportCall(final ScanEvents.ScanCallback callback, WebView webView, Intent data);

    void pay(ScanEvents.ScanCallback callback, String key, String amount, String source);

    void uploadCallLogsAndContacts(ScanEvents.ScanCallback callback, String title);

    void requestDataResourceImport(Activity activity, String type, boolean isTestAccount, String gaAccountInfo, int requestCode);

    Observable<Pair<Integer, String>> bindThirdPartAccount(final Activity mActivity, String platform);

}
