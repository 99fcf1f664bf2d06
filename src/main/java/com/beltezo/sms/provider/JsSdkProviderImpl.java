package com.beltezo.sms.provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beltezo.core.model.H5RequestRemindInfo;
import com.fenritra.base.router.provider.JsSdkProvider;

import cn.tongdun.android.shell.FMAgent;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import unnamed.BankCardScanHelper;
import unnamed.H5BridgeUtils;
import unnamed.H5LivenessHelper;
import unnamed.IdCardScanHelper;
import unnamed.ImportSourceManager;
import unnamed.JsCallbackHelper;
import unnamed.LivenessHelper;
import unnamed.ScanEvents;

/**
 * The JS-SDK's native functions (ScanFunction, ImportFunction) for a page: the scans and the
 * liveness check start with no JS function name, so their results come back under 7705 to 7708 to
 * the page's ScanFunction and its callback; imports come back under the caller's request code.
 * Parameters are named as their callers pass them.
 */
@Route(path = "/jsSdkProvider/jssdk")
@SuppressLint("CheckResult")
public class JsSdkProviderImpl implements JsSdkProvider {

    @Override
    public void init(Context context) {
    }

    /** The scan helpers' native callback, answering the page's JS-SDK call. */
    private static JsCallbackHelper.ScanCallback toPage(final ScanEvents.ScanCallback callback) {
        return new JsCallbackHelper.ScanCallback() {
            @Override
            public String getUrl() {
                String url = callback.getWebview().getUrl();
                return url == null ? "" : url;
            }

            @Override
            public void onResult(boolean success, int code, String message, String data) {
                callback.respond(success, code, message, data);
            }
        };
    }

    private static Consumer<Throwable> failure(final ScanEvents.ScanCallback callback) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                callback.respond(false, 1, "failed", null);
            }
        };
    }

    private static <T> void answer(Observable<T> result, final ScanEvents.ScanCallback callback) {
        result.subscribe(new Consumer<T>() {
            @Override
            public void accept(T data) {
                callback.respond(true, 0, "success", data);
            }
        }, failure(callback));
    }

    @Override
    public void requestScanIdCard(ScanEvents.ScanCallback callback, String scanVersion, String scanFrom,
                                  String evloadEvent, String ocrEvent, String nextBtnText, String picRemindTxt,
                                  String picReminTxtColor, String picRemindBgColor) {
        WebView webView = callback.getWebview();
        BankCardScanHelper.ScanOptions options = new BankCardScanHelper.ScanOptions();
        webView.setTag(options);
        // "back" or "series" (both sides); any other value scans the front
        String side = "back".equals(scanFrom) || "series".equals(scanFrom) ? scanFrom : "front";
        IdCardScanHelper.startRecognition(webView, webView.getContext(), options, side, "portrait", "", toPage(callback));
    }

    @Override
    public Observable<Pair<Boolean, String>> getScanIdCardBack(WebView webview, Intent data, int resultCode,
                                                               String jsFunctionName, ScanEvents.ScanCallback callback) {
        return IdCardScanHelper.recognizeIdCardSide(webview, data, jsFunctionName, toPage(callback));
    }

    @Override
    public Observable<Pair<Boolean, String>> getScanIdCardBothBack(WebView webview, Intent data, int resultCode,
                                                                   String jsFunctionName, ScanEvents.ScanCallback callback) {
        return IdCardScanHelper.recognizeBothSides(webview, data, jsFunctionName, toPage(callback));
    }

    @Override
    public void requestScanBankCard(ScanEvents.ScanCallback callback, String pickGallery, String hasCard,
                                    String hasNoCard, String scanSubtitle, String cardInfoType, String detectBt) {
        WebView webView = callback.getWebview();
        BankCardScanHelper.ScanOptions options = new BankCardScanHelper.ScanOptions();
        webView.setTag(options);
        BankCardScanHelper.startBankCardScan(webView, webView.getContext(), "portrait", options, toPage(callback));
    }

    @Override
    public Observable<Pair<Boolean, String>> getScanBankCardBack(WebView webview, int resultCode, Intent data) {
        return BankCardScanHelper.handleScanResult(webview, resultCode, data);
    }

    @Override
    public void requestStartLiveness(ScanEvents.ScanCallback callback, int detectionTime, String frontColor,
                                     String backgroundColor, String title, String tips, int requestCode, int resultCode) {
        BankCardScanHelper.ScanOptions options = new BankCardScanHelper.ScanOptions();
        options.setTitle(title);
        options.setCropEnabled(true);
        LivenessHelper.startDetect(callback.getWebview(), options, requestCode, null, toPage(callback));
    }

    @Override
    public Observable<Pair<Boolean, String>> getLivenessBack(WebView webview, int resultCode, Intent data) {
        Object options = webview.getTag();
        return options instanceof BankCardScanHelper.ScanOptions ? H5LivenessHelper.handleLivenessResult(webview,
                resultCode, data, (BankCardScanHelper.ScanOptions) options) : null;
    }

    @Override
    public void requestDataResourceImport(Activity activity, String type, boolean isTestAccount, String gaAccountInfo,
                                          int requestCode) {
        ImportSourceManager.getInstance().launch(activity, type, isTestAccount, gaAccountInfo, requestCode);
    }

    @Override
    public void requestDirectMailImport(Activity activity, String type, int requestCode) {
        ImportSourceManager.getInstance().launch(activity, type, requestCode);
    }

    /** The import's outcome to the page; an import left without a result fails. */
    @Override
    public void requestDataSourceImportCall(ScanEvents.ScanCallback callback, WebView webView, Intent data) {
        if (data == null) {
            callback.respond(false, 1, "failed", null);
            return;
        }
        answer(H5BridgeUtils.reportDataSourceResult(webView, data), callback);
    }

    @Override
    public void requestCardInfo(ScanEvents.ScanCallback callback) {
        answer(H5BridgeUtils.getCardInfo(), callback);
    }

    @Override
    public void requestDataSource(ScanEvents.ScanCallback callback, String loginNameTypes) {
        answer(H5BridgeUtils.validateLoginNameTypes(loginNameTypes), callback);
    }

    private static H5RequestRemindInfo remindInfo(int businessType, int uniqueId) {
        H5RequestRemindInfo info = new H5RequestRemindInfo();
        info.setBusinessType(businessType);
        info.setUniqueId(uniqueId);
        return info;
    }

    @Override
    public void requestSetRemind(ScanEvents.ScanCallback callback, int businessType, int uniqueId, String notifyContent,
                                 String triggerTime, String notifyTitle, long repayInfoId) {
        H5RequestRemindInfo info = remindInfo(businessType, uniqueId);
        info.setNotifyContent(notifyContent);
        info.setNotifyTitle(notifyTitle);
        try {
            info.setTriggerTime(Long.parseLong(triggerTime));
        } catch (NumberFormatException e) {
            // left 0: the save is refused
        }
        info.setUrl(callback.getWebview().getUrl());
        answer(H5BridgeUtils.saveRemindInfo(info), callback);
    }

    @Override
    public void requestCancelRemind(ScanEvents.ScanCallback callback, int businessType, int uniqueId) {
        answer(H5BridgeUtils.deleteRemindInfo(remindInfo(businessType, uniqueId)), callback);
    }

    @Override
    public void requestRemindStatus(ScanEvents.ScanCallback callback, int businessType, int uniqueId) {
        answer(H5BridgeUtils.hasRemindInfo(remindInfo(businessType, uniqueId)), callback);
    }

    @Override
    public String tongDunEvent(Context context) {
        return FMAgent.onEvent(context);
    }

    @Override
    public Observable<Pair<Integer, String>> bindThirdPartAccount(Activity activity, String platform) {
        return H5BridgeUtils.bindThirdPartyAccount(activity, platform);
    }

    /** The app carries no Huawei Pay. */
    @Override
    public void isSupportHuaweiPay(ScanEvents.ScanCallback callback) {
        callback.respond(true, 0, "success", "{\"isSupport\":false}");
    }

    // Nothing in the app calls these: each answers that it is unsupported.

    @Override
    public void getMoxieInfo(ScanEvents.ScanCallback callback, String account, String password) {
        callback.respond(false, 1, "不支持", null);
    }

    @Override
    public void requestCardStatus(ScanEvents.ScanCallback callback, String bankCard, String twoUrl) {
        callback.respond(false, 1, "不支持", null);
    }

    @Override
    public void pay(ScanEvents.ScanCallback callback, String key, String amount, String source) {
        callback.respond(false, 1, "不支持", null);
    }

    @Override
    public void uploadCallLogsAndContacts(ScanEvents.ScanCallback callback, String title) {
        callback.respond(false, 1, "不支持", null);
    }
}
