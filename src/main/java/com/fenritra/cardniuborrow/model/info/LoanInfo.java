package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One loan as the loan server reports it, from review to repayment. Statuses are the codes that
 * StatusMapper reads; times are epoch milliseconds; amounts are in yuan.
 */
public class LoanInfo implements Serializable {

    private String loanId;
    private String productCode;
    /** The loan's stage: review, release, repayment (StatusMapper.ApplyStatus). */
    private int loanStatus;
    /** The repayment debit's state (StatusMapper.DebitStatus). */
    private int backingStatus;
    /** Why the review refused the loan (StatusMapper.PhotoRejectReason). */
    private int refuseStatus;
    /** Days to wait before applying again after a refusal; 0 allows it at once. */
    private int latestDay;
    private String releasePrompt;
    private long getMoneyTime;
    private String aheadTimes;
    private BigDecimal loanAmount;
    private int term;
    private int remainDays;
    private long nextRepayDate;
    private BigDecimal nextRepayPrincipal;
    private BigDecimal fee;
    private BigDecimal origInterest;
    private boolean interestFavorable;
    private int overdueDays;
    private BigDecimal overdueFee;
    private BigDecimal lateFees;
    private int repayFailType;
    private int remainBackChance;
    private boolean firstTime;
    private String repayUrl;
    private String bankName;
    private String bankCardNo;
    /** Set on the client once the user confirmed the release and moves on to the repay detail. */
    private boolean checkBackDetail;

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    public int getBackingStatus() {
        return backingStatus;
    }

    public int getRefuseStatus() {
        return refuseStatus;
    }

    public int getLatestDay() {
        return latestDay;
    }

    public String getReleasePrompt() {
        return releasePrompt;
    }

    public long getGetMoneyTime() {
        return getMoneyTime;
    }

    public String getAheadTimes() {
        return aheadTimes;
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public int getTerm() {
        return term;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public long getNextRepayDate() {
        return nextRepayDate;
    }

    public BigDecimal getNextRepayPrincipal() {
        return nextRepayPrincipal;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public BigDecimal getOrigInterest() {
        return origInterest;
    }

    public boolean isInterestFavorable() {
        return interestFavorable;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public BigDecimal getOverdueFee() {
        return overdueFee;
    }

    public BigDecimal getLateFees() {
        return lateFees;
    }

    public int getRepayFailType() {
        return repayFailType;
    }

    public int getRemainBackChance() {
        return remainBackChance;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public String getRepayUrl() {
        return repayUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public boolean isCheckBackDetail() {
        return checkBackDetail;
    }

    public void setCheckBackDetail(boolean checkBackDetail) {
        this.checkBackDetail = checkBackDetail;
    }
}
