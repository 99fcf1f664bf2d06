/*
 * Describes one repayment way that can be offered for a bill: a numeric type code, a title and
 * subtitle, a bank name, the full saving-card number, a recommend flag, a cash-back discount and
 * an abandoned flag. The type codes are sparse (0, 1, 2, 4, 8, 9), and display-name constants
 * exist only for 0, 1, 8 and 9. The recommend flag is reachable through two pairs of accessors.
 * Apart from setTitle, each accessor reads or writes one field.
 */
package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 七天还款进度 还款方式
 */
@Keep
public class SevenRepayWayVo implements Serializable{

    //还款方式，0-去设置，1-随手宝，2-储蓄卡，4-新增借记卡，8-支付宝，9-微信，
    public static final int REPAY_WAY_DEFAULT = 0;
    public static final int REPAY_WAY_SUIPAY = 1;
    public static final int REPAY_WAY_SAVING_CARD = 2;
    /**
     * Values 3, 5, 6 and 7 have no constant, so a type code in that range matches none of these.
     */
    public static final int REPAY_WAY_ADD_NEW_CARD = 4;
    public static final int REPAY_WAY_ALIPAY = 8;
    public static final int REPAY_WAY_TENPAY = 9;

    // 还款方式名称
    public static final String REPAY_WAY_DEFAULT_STR ="去设置";
    public static final String REPAY_WAY_SUIPAY_STR ="随手宝";
    public static final String REPAY_WAY_ALIPAY_STR ="支付宝还款";
    public static final String REPAY_WAY_TENPAY_STR ="微信还款";
    /**
     * Set only through setType, with no check that the value is one of the REPAY_WAY_ codes.
     */
    private  int type;// 还款方式type
    private  String title;// 主还款方式
    private  String subTitle;//补充介绍
    private String bankName;//银行名称
    //完整储蓄卡卡号
    private String completeSavingCardNum;
    /**
     * Read and written both by isSuggest/setSuggest and by getIsSuggest/setIsSuggest; all four
     * touch this one field.
     */
    private boolean isSuggest=false;//推荐标签 是否是推荐项（推荐--true，不推荐--false）
    /**
     * Stays 0 until setDiscount is called; there is no range check, so a negative amount is stored
     * as given.
     */
    private int discount=0;//优惠返现额度
    /**
     * Only stored and returned; nothing in this class acts differently when it is true.
     */
    private boolean isAbandoned=false;//是否废弃

    public boolean isSuggest() {
        return isSuggest;
    }

    public void setSuggest(boolean suggest) {
        isSuggest = suggest;
    }

    public boolean isAbandoned() {
        return isAbandoned;
    }

    public void setAbandoned(boolean abandoned) {
        isAbandoned = abandoned;
    }

    public String getCompleteSavingCardNum() {
        return completeSavingCardNum;
    }

    public void setCompleteSavingCardNum(String completeSavingCardNum) {
        this.completeSavingCardNum = completeSavingCardNum;
    }

    public boolean getIsSuggest() {
        return isSuggest;
    }

    public void setIsSuggest(boolean isSuggest) {
        this.isSuggest = isSuggest;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (getType()==REPAY_WAY_SAVING_CARD){
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("储蓄卡（").append(title).append("）");
            this.title= stringBuilder.toString();
        }
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "SevenRepayWayVo{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", bankName='" + bankName + '\'' +
                ", completeSavingCardNum='" + completeSavingCardNum + '\'' +
                ", isSuggest=" + isSuggest +
                ", discount=" + discount +
                ", isAbandoned=" + isAbandoned +
                '}';
    }
}
