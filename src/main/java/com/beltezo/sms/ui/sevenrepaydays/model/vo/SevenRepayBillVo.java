/*
 * Holds the state of one repayment bill on the progress screen: repay state, follow and expand
 * flags, an auto-repay value, the chosen repayment way, the amount object, coupon use, a list of
 * bill records, whether the card number still needs completing, and a card display object. Each
 * member is a plain accessor with no checks, and getRepayDes and getRepayAmount read the same
 * field under two names. Because the class is Serializable, each non-null object it refers to is
 * written out with it and must itself be serializable, or writing throws NotSerializableException.
 */
package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.support.annotation.Keep;

import com.beltezo.sms.ui.sevenrepaydays.model.info.RepayBillRecordInfo;
import com.beltezo.sms.ui.sevenrepaydays.model.info.RepayCouponInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BankCard2;

/**
 * 还款进度界面账单View vo
 */
@Keep
public class SevenRepayBillVo implements Serializable{
    private int repayState;//还款账单 当前状态
    private boolean isCheck=false;//主动跟单 当前状态
    private int isAutoRepay;//是否自动还款
    private boolean isExpand=false;//账单中每天还款展开状态（true--展开；false--折叠）
    private SevenRepayWayVo repayWay;//还款渠道 RepayWay
    private RepayAmountVo repayDes;//账单 RepayAmount
    /**
     * Null means no coupon is attached, and the getter passes that null on.
     */
    private RepayCouponInfo repayCouponInfo=null;//代金券使用情况 RepayCouponInfo
    /**
     * Starts as an empty list, so the getter returns a non-null list unless a caller passes null
     * to the setter; toString calls toString on this list directly and then throws a
     * NullPointerException.
     */
    private List<RepayBillRecordInfo> repayBillRecordInfoList=new ArrayList<RepayBillRecordInfo>();//主动跟单账单_RepayBillRecordInfo_List（初始化空）
    private boolean isNeedCompleteCardNum=false;//是否需要补全卡号，默认false不需要补全（true--需要补全，false--不需要补全）
    private BankCard2 creditCardDisplayAccountVo;

    public boolean isNeedCompleteCardNum() {
        return isNeedCompleteCardNum;
    }

    public void setNeedCompleteCardNum(boolean needCompleteCardNum) {
        isNeedCompleteCardNum = needCompleteCardNum;
    }

    public List<RepayBillRecordInfo> getRepayBillRecordInfo() {
        return repayBillRecordInfoList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are seen
     * here.
     */
    public void setRepayBillRecordInfo(List<RepayBillRecordInfo> RepayBillRecordInfo) {
        this.repayBillRecordInfoList = RepayBillRecordInfo;
    }

    public int getIsAutoRepay() {
        return isAutoRepay;
    }

    public void setIsAutoRepay(int isAutoRepay) {
        this.isAutoRepay = isAutoRepay;
    }

    public RepayCouponInfo getRepayCouponInfo() {
        return repayCouponInfo;
    }

    public void setRepayCouponInfo(RepayCouponInfo repayCouponInfo) {
        this.repayCouponInfo = repayCouponInfo;
    }

    public BankCard2 getCreditCardDisplayAccountVo() {
        return creditCardDisplayAccountVo;
    }

    public void setCreditCardDisplayAccountVo(BankCard2 creditCardDisplayAccountVo) {
        this.creditCardDisplayAccountVo = creditCardDisplayAccountVo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public RepayAmountVo getRepayDes() {
        return repayDes;
    }

    public void setRepayDes(RepayAmountVo repayDes) {
        this.repayDes = repayDes;
    }

    public SevenRepayWayVo getRepayWay() {
        return repayWay;
    }

    public void setRepayWay(SevenRepayWayVo repayWay) {
        this.repayWay = repayWay;
    }

    public int getRepayState() {
        return repayState;
    }

    public void setRepayState(int repayState) {
        this.repayState = repayState;
    }

    /**
     * Same field as getRepayDes, so both getters always return the same object.
     */
    public RepayAmountVo getRepayAmount() {
        return repayDes;
    }

    /**
     * Writes repayDes, so it replaces whatever setRepayDes stored, and the reverse.
     */
    public void setRepayAmount(RepayAmountVo repayAmount) {
        this.repayDes = repayAmount;
    }

    @Override
    public String toString() {
        return "SevenRepayBillVo{" +
                "repayState=" + repayState +
                ", isCheck=" + isCheck +
                ", isAutoRepay=" + isAutoRepay +
                ", isExpand=" + isExpand +
                ", repayWay=" + repayWay +
                ", repayDes=" + repayDes +
                ", repayCouponInfo=" + repayCouponInfo +
                ", repayBillRecordInfoList=" + repayBillRecordInfoList.toString() +
                ", isNeedCompleteCardNum=" + isNeedCompleteCardNum +
                ", creditCardDisplayAccountVo=" + creditCardDisplayAccountVo +
                '}';
    }
}
