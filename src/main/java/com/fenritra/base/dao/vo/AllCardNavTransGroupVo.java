/*
 * Navigation group value that adds total outflow and inflow amounts to the base group's month
 * range and flags. Its parcel layout appends the two totals as doubles after the superclass
 * fields, and the parcel constructor reads them back in the same order. The labels are not
 * parceled, so every instance keeps their initial values.
 */
package com.fenritra.base.dao.vo;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DateUtils;

/**
 * 用于记录顶部横向滑动导航上交易总额的分组信息
 */

public class AllCardNavTransGroupVo extends NavTransGroupVo implements Parcelable {
    // 总流出
    private String totalOutLabel = "总流出";
    // 总流入
    private String totalInLabel = "总流入";

    private java.math.BigDecimal totalOut;

    private java.math.BigDecimal totalIn;

    protected AllCardNavTransGroupVo(Parcel in) {
        super(in);
        double out = in.readDouble();
        // NaN marks a null total. BigDecimal.valueOf uses the double's shortest decimal form, so
        // 12.5 written as a double reads back as 12.5.
        totalOut = Double.isNaN(out) ? null : java.math.BigDecimal.valueOf(out);
        double inTotal = in.readDouble();
        totalIn = Double.isNaN(inTotal) ? null : java.math.BigDecimal.valueOf(inTotal);
    }

    public AllCardNavTransGroupVo() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Totals pass through a double, so a value that needs more precision than a double can
        // hold comes back rounded.
        dest.writeDouble(totalOut == null ? Double.NaN : totalOut.doubleValue());
        dest.writeDouble(totalIn == null ? Double.NaN : totalIn.doubleValue());
    }

    public static final Creator<AllCardNavTransGroupVo> CREATOR = new Creator<AllCardNavTransGroupVo>() {
        @Override
        public AllCardNavTransGroupVo createFromParcel(Parcel in) {
            return new AllCardNavTransGroupVo(in);
        }

        @Override
        public AllCardNavTransGroupVo[] newArray(int size) {
            return new AllCardNavTransGroupVo[size];
        }
    };

    @Override
    public String toString() {
        // step1:计算
        String monthBeginTimeStr = "MonthBeginTime:"
                + DateUtils.formatTime(getMonthBeginTime());
        String monthEndTimeStr = "MonthEndTime:"
                + DateUtils.formatTime(getMonthEndTime());
        // A null total prints as the text null.
        String totalOutStr = totalOutLabel + ":" + totalOut;
        String totalInStr = totalInLabel + ":" + totalIn;
        StringBuilder stringBuilder = new StringBuilder();
        // step2:拼接
        stringBuilder.append("[").append(monthBeginTimeStr).append(",")
                .append(monthEndTimeStr).append(",").append(totalOutStr)
                .append(",").append(totalInStr).append("]");
        // step3:返回
        return stringBuilder.toString();
    }
}
