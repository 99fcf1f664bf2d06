package com.beltezo.sms.ui.loan.model;

import java.util.List;

/**
 * The server's answer with the importable banks: ret is "SUCCESS" when it worked, else msg says
 * why; commonBanks are shown first, otherBanks below them.
 */
public class LoanServerResult {
    private String ret;
    private String msg;
    private List<BankInfo> commonBanks;
    private List<BankInfo> otherBanks;

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<BankInfo> getCommonBanks() {
        return commonBanks;
    }

    public List<BankInfo> getOtherBanks() {
        return otherBanks;
    }
}
