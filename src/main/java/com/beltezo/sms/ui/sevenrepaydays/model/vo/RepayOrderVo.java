package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * 一键清中的一笔还款订单。It travels to OneTouchClearActivity in the "RepayOrderVoList" parcelable
 * list; orders of repay type 8 (支付宝) and 9 (微信) are left to the user to handle by hand.
 */
@Keep
public class RepayOrderVo implements Parcelable {

    public static final Parcelable.Creator<RepayOrderVo> CREATOR = new Parcelable.Creator<RepayOrderVo>() {
        @Override
        public RepayOrderVo createFromParcel(Parcel source) {
            return new RepayOrderVo(source);
        }

        @Override
        public RepayOrderVo[] newArray(int size) {
            return new RepayOrderVo[size];
        }
    };

    private int repayType;// 还款方式，同 SevenRepayWayVo 的 type
    private String creditBankName;// 信用卡银行
    private String creditCardNo;// 信用卡卡号
    private String repayAmount;// 还款金额
    private long cardAccountId;// 信用卡账户id

    public RepayOrderVo() {
    }

    /**
     * The read order must mirror writeToParcel.
     */
    protected RepayOrderVo(Parcel in) {
        this.repayType = in.readInt();
        this.creditBankName = in.readString();
        this.creditCardNo = in.readString();
        this.repayAmount = in.readString();
        this.cardAccountId = in.readLong();
    }

    public int getRepayType() {
        return repayType;
    }

    public void setRepayType(int repayType) {
        this.repayType = repayType;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.repayType);
        dest.writeString(this.creditBankName);
        dest.writeString(this.creditCardNo);
        dest.writeString(this.repayAmount);
        dest.writeLong(this.cardAccountId);
    }

    @Override
    public String toString() {
        return "RepayOrderVo{" +
                "repayType=" + repayType +
                ", creditBankName='" + creditBankName + '\'' +
                ", creditCardNo='" + creditCardNo + '\'' +
                ", repayAmount='" + repayAmount + '\'' +
                ", cardAccountId=" + cardAccountId +
                '}';
    }
}
