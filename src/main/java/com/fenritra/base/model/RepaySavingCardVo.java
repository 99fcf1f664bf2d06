package com.fenritra.base.model;

import java.io.Serializable;

/**
 * 还款储蓄卡
 */
public class RepaySavingCardVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 银行名称 */
    private String bankName;

    /** 卡片名称 */
    private String cardName;

    /** 完整卡号 */
    private String originalCompleteCardnum;

    /** 是否已停用 */
    private boolean abandoned;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getOriginalCompleteCardnum() {
        return originalCompleteCardnum;
    }

    public void setOriginalCompleteCardnum(String originalCompleteCardnum) {
        this.originalCompleteCardnum = originalCompleteCardnum;
    }

    public boolean isAbandoned() {
        return abandoned;
    }

    public void setAbandoned(boolean abandoned) {
        this.abandoned = abandoned;
    }
}
