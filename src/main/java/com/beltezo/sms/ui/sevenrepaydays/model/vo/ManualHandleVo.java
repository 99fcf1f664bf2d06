package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 一键清中需要手动处理的还款：支付宝或微信还款的信用卡，由用户去支付App完成。
 */
@Keep
public class ManualHandleVo implements Serializable {

    private String creditBankName;// 信用卡银行
    private String creditCardNo;// 信用卡卡号
    private String repayAmount;// 还款金额
    private long cardAccountId;// 信用卡账户id
    private int repayWayType;// 1-支付宝，0-微信

    public String getCreditBankName() {
        return creditBankName;
    }

    public void setCreditBankName(String creditBankName) {
        this.creditBankName = creditBankName;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public long getCardAccountId() {
        return cardAccountId;
    }

    public void setCardAccountId(long cardAccountId) {
        this.cardAccountId = cardAccountId;
    }

    public int getRepayWayType() {
        return repayWayType;
    }

    public void setRepayWayType(int repayWayType) {
        this.repayWayType = repayWayType;
    }
}
