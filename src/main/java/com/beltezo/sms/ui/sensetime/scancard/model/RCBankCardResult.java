package com.beltezo.sms.ui.sensetime.scancard.model;

import android.support.annotation.Keep;

/**
 * The app server's bank card OCR answer: {"statusCode", "returnDesc", "message", "info":
 * BankCardResult}; info is absent when no card was read.
 */
@Keep
public class RCBankCardResult extends BaseCardResult {
    public BankCardResult info;

    @Override
    public String getCardNum() {
        return info == null ? null : info.getCardNum();
    }
}
