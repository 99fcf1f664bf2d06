package com.belronor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The input of the prepayment calculator: the loan in yuan, its term in years, the annual rate in
 * percent, the number of monthly payments already made and the prepaid lump sum in yuan.
 * PrepayResultCalculator reads prepayment(), termMonths(), principal(), annualRatePercent() and
 * paymentsMade().
 */
public class PreRepayVo implements Parcelable {

    private final double loanAmount;
    private final int loanYears;
    private final double loanRate;
    private final int paidMonths;
    private double prepayAmount;

    public PreRepayVo(double loanAmount, int loanYears, double loanRate, int paidMonths) {
        this.loanAmount = loanAmount;
        this.loanYears = loanYears;
        this.loanRate = loanRate;
        this.paidMonths = paidMonths;
    }

    protected PreRepayVo(Parcel in) {
        loanAmount = in.readDouble();
        loanYears = in.readInt();
        loanRate = in.readDouble();
        paidMonths = in.readInt();
        prepayAmount = in.readDouble();
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public int getLoanYears() {
        return loanYears;
    }

    public double getLoanRate() {
        return loanRate;
    }

    public int getPaidMonths() {
        return paidMonths;
    }

    public double getPrepayAmount() {
        return prepayAmount;
    }

    /**
     * In yuan.
     */
    public void setPrepayAmount(double prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    /** The prepayment in yuan. */
    public double prepayment() {
        return prepayAmount;
    }

    /** The whole term in months. */
    public int termMonths() {
        return loanYears * 12;
    }

    /** The loan amount in yuan. */
    public double principal() {
        return loanAmount;
    }

    /** The annual rate in percent. */
    public double annualRatePercent() {
        return loanRate;
    }

    /** The monthly payments already made. */
    public int paymentsMade() {
        return paidMonths;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(loanAmount);
        dest.writeInt(loanYears);
        dest.writeDouble(loanRate);
        dest.writeInt(paidMonths);
        dest.writeDouble(prepayAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreRepayVo> CREATOR = new Creator<PreRepayVo>() {
        @Override
        public PreRepayVo createFromParcel(Parcel in) {
            return new PreRepayVo(in);
        }

        @Override
        public PreRepayVo[] newArray(int size) {
            return new PreRepayVo[size];
        }
    };
}
