package com.belronor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The after-tax (reverse) salary calculation's input: the monthly salary after tax (元), the
 * bases (元) on which the social insurance and the housing fund are paid, and the housing-fund
 * proportion as a fraction (0.12 for 12%).
 */
public class AfterTaxVo implements Parcelable {

    private double salary;
    private double fundBase;
    private double socialSecurityBase;
    private double fundProportion;

    public AfterTaxVo() {
    }

    protected AfterTaxVo(Parcel in) {
        salary = in.readDouble();
        fundBase = in.readDouble();
        socialSecurityBase = in.readDouble();
        fundProportion = in.readDouble();
    }

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public double getFundBase() {
        return fundBase;
    }

    public void setFundBase(double fundBase) {
        this.fundBase = fundBase;
    }

    public double getSocialSecurityBase() {
        return socialSecurityBase;
    }

    public void setSocialSecurityBase(double socialSecurityBase) {
        this.socialSecurityBase = socialSecurityBase;
    }

    public double getFundProportion() {
        return fundProportion;
    }

    public void setFundProportion(double fundProportion) {
        this.fundProportion = fundProportion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(salary);
        dest.writeDouble(fundBase);
        dest.writeDouble(socialSecurityBase);
        dest.writeDouble(fundProportion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AfterTaxVo> CREATOR = new Creator<AfterTaxVo>() {
        @Override
        public AfterTaxVo createFromParcel(Parcel in) {
            return new AfterTaxVo(in);
        }

        @Override
        public AfterTaxVo[] newArray(int size) {
            return new AfterTaxVo[size];
        }
    };
}
