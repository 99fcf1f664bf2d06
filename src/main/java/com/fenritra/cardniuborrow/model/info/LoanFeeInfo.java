package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The amount and term the user chose, with the fee the server computed for them.
 */
public class LoanFeeInfo implements Serializable {

    private BigDecimal loanAmount;
    private int term;
    private BigDecimal fee;

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public BigDecimal getFee() {
        return fee;
    }
}
