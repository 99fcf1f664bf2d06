package com.beltezo.sms.ui.sensetime.scancard.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * An ID card OCR answer: {"status", "message", "side", "quality_score", "info": IdCardInfo};
 * info is absent when no card was read.
 */
@Keep
public class IdCardResult extends BaseCardResult {
    @SerializedName("quality_score")
    private double qualityScore;
    private IdCardInfo info;

    public double getQualityScore() {
        return qualityScore;
    }

    public IdCardInfo getInfo() {
        return info;
    }

    @Override
    public String getCardNum() {
        return info == null || info.getIdNum() == null ? null : info.getIdNum().getText();
    }
}
