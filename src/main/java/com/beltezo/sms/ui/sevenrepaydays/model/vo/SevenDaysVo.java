/*
 * Holds the data for one seven-day repayment progress view: step labels, card, bank, amount and
 * status text, the current step index, an error-colour flag and which icon view to show. One
 * constructor sets every field, and each field also has a plain getter and setter with no checks.
 * The TYPE_ constants and the VIEW_ constants are separate code groups that share values, so a
 * value must be read against the group it came from.
 */
package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 七天还款进度View数据Vo
 */
@Keep
public class SevenDaysVo implements Serializable{
    /**
     * 普通后续步骤
     */
    public static final int TYPE_NORMAL = 1;

    /**
     * 需要添加短信校验码的步骤
     */
    public static final int TYPE_VERIFY_CODE = 2;

    /**
     * 需要添加银行卡密码的步骤
     */
    public static final int TYPE_PASSWORD = 3;

    /**
     * Value 4 sits between TYPE_PASSWORD and TYPE_RESTART_REPAY, so the TYPE_ codes run from 1 to
     * 6 with no gaps.
     */
    public static final int TYPE_BTN = 4;
    /**
     * 需要重新还款引导
     */
    public static final int TYPE_RESTART_REPAY = 5;

    /**
     * 反馈失败
     */
    public static final int TYPE_FEED_BACK = 6;

    /**
     * 流式动画的View;
     */
    public static final int VIEW_FLOW_LAYOUT = 2;

    /**
     * 播放ZIP包动画View
     */
    public static final int VIEW_PLAY_ANIMATION = 1;

    /**
     * 播放图片ViewType
     */
    public static final int VIEW_IMAGE = 3;

    /**
     * Stored and returned by reference, so changes made through the array by any holder show up in
     * this object too.
     */
    private String[] stepStrs;
    private String cardName;
    private String bankName;
    private String moneyAmount;
    private String statusStr;
    /**
     * Nothing here checks this against the length of stepStrs; code that indexes the labels with
     * it must keep it in range.
     */
    private int currentStep;
    private boolean showErrorColor;
    /**
     * The constructor always replaces this default with its own argument.
     */
    private int viewIconStyle = VIEW_FLOW_LAYOUT;

    /**
     * Takes every field at once; the arguments are stored as given, with no null or range checks.
     */
    public SevenDaysVo(String[] stepStrs, String cardName, String bankName, String moneyAmount,
                       String statusStr, int currentStep, boolean showErrorColor, int viewIconStyle) {
        this.stepStrs = stepStrs;
        this.cardName = cardName;
        this.bankName = bankName;
        this.moneyAmount = moneyAmount;
        this.statusStr = statusStr;
        this.currentStep = currentStep;
        this.showErrorColor = showErrorColor;
        this.viewIconStyle = viewIconStyle;
    }

    public int getViewIconStyle() {
        return viewIconStyle;
    }

    public void setViewIconStyle(int viewIconStyle) {
        this.viewIconStyle = viewIconStyle;
    }

    public boolean isShowErrorColor() {
        return showErrorColor;
    }

    public void setShowErrorColor(boolean showErrorColor) {
        this.showErrorColor = showErrorColor;
    }

    public String[] getStepStrs() {
        return stepStrs;
    }

    public void setStepStrs(String[] stepStrs) {
        this.stepStrs = stepStrs;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(String moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }
}
