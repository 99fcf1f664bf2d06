package com.beltezo.sms.ui.sensetime.scancard.model;

import android.support.annotation.Keep;

/**
 * A card OCR answer as OcrPresenter parses it from the server's JSON: the server's message, and
 * the number read from the card (a bank card's number, an ID card's ID number).
 */
@Keep
public abstract class BaseCardResult {
    protected String message;

    public String getMessage() {
        return message;
    }

    public abstract String getCardNum();
}
