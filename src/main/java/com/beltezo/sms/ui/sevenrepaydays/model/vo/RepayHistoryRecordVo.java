package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 还款记录：确认还款后服务端返回的 repayRecordList 中的一条。
 */
@Keep
public class RepayHistoryRecordVo implements Serializable {

    private String repayRecordId;// 还款记录id
    private String creditCardNo;// 信用卡卡号
    private String repayAmount;// 还款金额
    private String creditBankName;// 信用卡银行
    private String createTime;// 记录创建时间
    private String orderTime;// 下单时间
    private int type;// 还款方式

    public String getRepayRecordId() {
        return repayRecordId;
    }

    public void setRepayRecordId(String repayRecordId) {
        this.repayRecordId = repayRecordId;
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

    public String getCreditBankName() {
        return creditBankName;
    }

    public void setCreditBankName(String creditBankName) {
        this.creditBankName = creditBankName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RepayHistoryRecordVo{" +
                "repayRecordId='" + repayRecordId + '\'' +
                ", creditCardNo='" + creditCardNo + '\'' +
                ", repayAmount='" + repayAmount + '\'' +
                ", creditBankName='" + creditBankName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", type=" + type +
                '}';
    }
}
