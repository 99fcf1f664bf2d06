package com.ixterio.pay.data.model.request;

/**
 * Body of card/binding: the card to bind and the ID card number of its holder.
 */
public class BankCardSmsParam {

    private String cardNo;
    private String idNo;

    public BankCardSmsParam(String cardNo, String idNo) {
        this.cardNo = cardNo;
        this.idNo = idNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getIdNo() {
        return idNo;
    }
}
