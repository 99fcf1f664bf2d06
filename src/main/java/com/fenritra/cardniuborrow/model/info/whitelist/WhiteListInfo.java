package com.fenritra.cardniuborrow.model.info.whitelist;

/**
 * A product that lends only to white-listed users, with the user's place on its list.
 */
public class WhiteListInfo extends CommonProductSwitchInfo {

    /** The user may borrow. */
    public static final int STATUS_ALLOW_LOAN = 1;
    /** The user may not borrow yet, but the entrance shows and leads to the risk verification. */
    public static final int STATUS_NEED_RISKY_VERIFY = 2;

    private int whiteStatus;
    private String customerType;

    public int getWhiteStatus() {
        return whiteStatus;
    }

    public String getCustomerType() {
        return customerType;
    }

    public boolean isInAllowLoanStatus() {
        return whiteStatus == STATUS_ALLOW_LOAN;
    }

    public boolean isInNotAllowLoanAndShowEntranceFitRiskyVerifyRuler() {
        return whiteStatus == STATUS_NEED_RISKY_VERIFY;
    }
}
