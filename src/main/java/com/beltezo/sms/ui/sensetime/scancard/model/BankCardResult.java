package com.beltezo.sms.ui.sensetime.scancard.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A bank card OCR answer: {"status", "message", "result": {"card_number", ...}}; result is absent
 * when no card was read.
 */
@Keep
public class BankCardResult extends BaseCardResult {
    private Card result;

    @Override
    public String getCardNum() {
        return result == null ? null : result.cardNumber;
    }

    @Keep
    public static class Card {
        @SerializedName("card_number")
        private String cardNumber;
    }
}
