/*
 * Starts ID card, bank card and liveness scans for a web page through the JS SDK provider and
 * answers the page with their results. Each scan method stores the callback in mJsCall and hands
 * the request to the provider. onActivityResult chooses a provider method by request code
 * 7705–7708, and that method turns the returned intent into an Observable of a success flag and a
 * payload string. handleObservable subscribes to it and answers either code 0 "success" or code 1
 * "failed", passing the payload on in both cases.
 */
package com.fenritra.base.jssdk.webfunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.util.Pair;

import unnamed.AccountManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CardScanner;
import io.reactivex.functions.Consumer;
import unnamed.Logger;
import io.reactivex.Observable;
import unnamed.ScanEvents;

/**
 * @description: 提供访问JS扫描功能的接口：主要是对JS进行回调，提供给JS一些结构化的数据<br>
 */
@SuppressLint("CheckResult")
public class ScanFunction extends WebFunctionImpl implements CardScanner {
    private static final String TAG = "ScanFunction";
    /**
     * Callback of the latest scan. Each new scan replaces it, so a result goes to the most recent
     * caller.
     */
    private ScanEvents.ScanCallback mJsCall;

    @Keep
    public ScanFunction(Context context) {
        super(context);
    }

    /**
     * 扫描身份证
     */
    @Override
    public void scanIdCard(ScanEvents.ScanCallback jsCall,
                           String scanVersion, String scanFrom, String evloadEvent, String ocrEvent,
                           String nextBtnText, String picRemindTxt, String picReminTxtColor, String picRemindBgColor) {
        mJsCall = jsCall;
        AccountManager.getJsSdkProvider().requestScanIdCard(jsCall, scanVersion, scanFrom, evloadEvent, ocrEvent,
                nextBtnText, picRemindTxt, picReminTxtColor, picRemindBgColor);
    }

    /**
     * 扫描活体信息
     */
    @Override
    public void scanLiveness(ScanEvents.ScanCallback jsCall,
                             int detectionTime, String frontColor, String backgroundColor, String title,
                             String tips, int requestCode, int resultCode) {
        // requestCode and resultCode come from the page and are passed to the provider unchanged.
        mJsCall = jsCall;
        AccountManager.getJsSdkProvider().requestStartLiveness(jsCall, detectionTime, frontColor, backgroundColor,
                title, tips, requestCode, resultCode);
    }

    /**
     * 扫描银行卡信息
     */
    @Override
    public void scanBankCard(ScanEvents.ScanCallback jsCall,
                             String pickGallery, String hasCard, String hasNoCard,
                             String scanSubtitle, String cardInfoType, String detectBt) {
        mJsCall = jsCall;
        AccountManager.getJsSdkProvider().requestScanBankCard(jsCall, pickGallery, hasCard, hasNoCard,
                scanSubtitle, cardInfoType, detectBt);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that arrives with no stored callback or context is dropped.
        if (mJsCall == null || mJsCall.getContext() == null) {
            return;
        }

        // Maps the provider's pair to the page answer. For example, (true, "{...}") becomes
        // respond(true, 0, "success", "{...}"), while a false flag sends code 1 with the same
        // payload.
        Consumer<Pair<Boolean, String>> subscriber = new Consumer<Pair<Boolean, String>>() {
            @Override
            public void accept(Pair<Boolean, String> result) throws Exception {
                if(result.first){
                    mJsCall.respond(true, 0,"success", result.second);
                }else{
                    mJsCall.respond(false, 1,"failed", result.second);
                }
            }
        };

        // Any code other than 7705–7708 is ignored without an answer.
        switch (requestCode) {
            case 7708:
                // The liveness and bank card handlers take resultCode before data. The ID card
                // handlers take data first and also receive an empty string and the callback.
                handleObservable(AccountManager.getJsSdkProvider().getLivenessBack(mJsCall.getWebview(), resultCode, data), subscriber);
                break;
            case 7705:
                handleObservable(AccountManager.getJsSdkProvider().getScanIdCardBack(mJsCall.getWebview(), data,
                        resultCode,"", mJsCall), subscriber);
                break;
            case 7706:
                handleObservable(AccountManager.getJsSdkProvider().getScanIdCardBothBack(mJsCall.getWebview(), data,
                        resultCode,"", mJsCall), subscriber);
                break;
            case 7707:
                handleObservable(AccountManager.getJsSdkProvider().getScanBankCardBack(mJsCall.getWebview(), resultCode, data), subscriber);
                break;

        }
    }

    /**
     * 管理扫描结果返回*/
    private void handleObservable(Observable<Pair<Boolean, String>> livenessOb, Consumer<Pair<Boolean, String>> subscriber) {
        if (livenessOb != null) {
            // Results are delivered on the main thread before respond is called. Errors are
            // logged and answered as a failure with an empty payload.
            livenessOb.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, throwable);
                            mJsCall.respond(false, 1,"failed", "");
                        }
                    });
        } else {
            // A null Observable from the provider is answered as a failure with an empty payload.
            mJsCall.respond(false, 1,"failed", "");
        }
    }

}
