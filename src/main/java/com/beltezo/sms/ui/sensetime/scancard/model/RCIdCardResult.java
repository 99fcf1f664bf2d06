package com.beltezo.sms.ui.sensetime.scancard.model;

import android.support.annotation.Keep;

/**
 * The app server's ID card OCR answer: {"statusCode", "returnDesc", "message", "info":
 * IdCardResult}; info is absent when no card was read. source keeps the answer's JSON as it
 * came (OcrPresenter sets it).
 */
@Keep
public class RCIdCardResult extends BaseCardResult {
    public IdCardResult info;
    public transient String source;

    @Override
    public String getCardNum() {
        return info == null ? null : info.getCardNum();
    }
}
