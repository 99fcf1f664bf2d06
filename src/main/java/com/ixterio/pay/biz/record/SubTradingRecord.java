package com.ixterio.pay.biz.record;

import com.ixterio.pay.data.model.TradingRecord;

import java.io.Serializable;
import java.util.List;

/**
 * One paid order in the trading record list, with what its detail screen shows.
 */
public class SubTradingRecord extends ItemTypeBean implements Serializable {

    /** "5月3日 9:05" */
    private String displayTime;
    private String merchantName;
    /** The paid amount formatted for the list. */
    private String amountText;
    private String classification;
    private String paymentType;
    private double actualAmount;
    private double orderAmount;
    private String orderNo;
    private int paymentStatus;
    private String orderCreateTime;
    private String orderFinishTime;
    private String description;
    private List<TradingRecord.DataBean.ListBean.CouponInfoListBean> couponInfoList;

    public String getDate() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /** The list shows the paid amount as spending. */
    public String getMoney() {
        return "-" + amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderFinishTime() {
        return orderFinishTime;
    }

    public void setOrderFinishTime(String orderFinishTime) {
        this.orderFinishTime = orderFinishTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<TradingRecord.DataBean.ListBean.CouponInfoListBean> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<TradingRecord.DataBean.ListBean.CouponInfoListBean> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }
}
