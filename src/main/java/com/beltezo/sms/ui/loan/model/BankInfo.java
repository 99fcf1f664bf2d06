package com.beltezo.sms.ui.loan.model;

/**
 * One bank in the server's list of banks whose online banking can be imported.
 */
public class BankInfo {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
