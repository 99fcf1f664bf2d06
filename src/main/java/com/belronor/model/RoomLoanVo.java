package com.belronor.model;

/**
 * The input of one house loan: the amount in yuan, the term in years and the annual rate in
 * percent. A combined loan is two of these, a fund one and a business one, each with its own rate.
 * RoomLoanCalculator reads principal(), annualRatePercent() and termMonths().
 */
public class RoomLoanVo {

    private double loanAmount;
    private int loanTerm;
    private double loanRate;

    public double getLoanAmount() {
        return loanAmount;
    }

    /**
     * In yuan.
     */
    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    /**
     * In years.
     */
    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public double getLoanRate() {
        return loanRate;
    }

    /**
     * The annual rate in percent of a business (commercial) loan, e.g. 4.9.
     */
    public void setBusinessLoanRate(double rate) {
        this.loanRate = rate;
    }

    /**
     * The annual rate in percent of a housing-fund loan, e.g. 3.25.
     */
    public void setFundLoanRate(double rate) {
        this.loanRate = rate;
    }

    /**
     * The amount in yuan.
     */
    public double principal() {
        return loanAmount;
    }

    /**
     * The annual rate in percent.
     */
    public double annualRatePercent() {
        return loanRate;
    }

    /**
     * The term in months.
     */
    public int termMonths() {
        return loanTerm * 12;
    }
}
