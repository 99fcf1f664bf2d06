package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;

/**
 * What the loan entrance answers for a white-listed user: the loan in progress, if any, and
 * whether the flow must start again from the application.
 */
public class LoanEntranceInfo implements Serializable {

    private String loanId;
    private boolean reviewReApply;
    private boolean returnHomepage;

    public String getLoanId() {
        return loanId;
    }

    public boolean isReviewReApply() {
        return reviewReApply;
    }

    public boolean isReturnHomepage() {
        return returnHomepage;
    }
}
