package com.beltezo.sms.ui.loan.model;

/**
 * One bank in the server's list of banks whose online banking can be imported: its name and its
 * number code ("0308").
 */
public class BankInfo {
    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
