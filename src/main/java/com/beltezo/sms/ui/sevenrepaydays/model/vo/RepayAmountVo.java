package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 七天还款 还款金额：账单的本期账单金额或当前欠款。The amount dialog builds one of each and matches
 * the bill's current choice against them by title.
 */
@Keep
public class RepayAmountVo implements Serializable {

    // 还款金额类型，0-当前欠款，1-本期账单金额
    public static final int REPAY_AMOUNT_CURRENT = 0;
    public static final int REPAY_AMOUNT_STATEMENT = 1;

    private String repayAmount;// 还款金额（已格式化）
    private int repayAmountType;// 还款金额类型

    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public int getRepayAmountType() {
        return repayAmountType;
    }

    public void setRepayAmountType(int repayAmountType) {
        this.repayAmountType = repayAmountType;
    }

    /**
     * The title follows the type, so two amounts of one type share a title.
     */
    public String getRepayAmountTitle() {
        return repayAmountType == REPAY_AMOUNT_STATEMENT ? "本期账单金额" : "当前欠款金额";
    }

    public String getRepayAmountSubTitle() {
        return repayAmountType == REPAY_AMOUNT_STATEMENT ? "还清本期账单" : "还清当前全部欠款";
    }

    @Override
    public String toString() {
        return "RepayAmountVo{" +
                "repayAmount='" + repayAmount + '\'' +
                ", repayAmountType=" + repayAmountType +
                '}';
    }
}
