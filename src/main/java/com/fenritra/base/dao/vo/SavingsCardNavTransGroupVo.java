/*
 * Savings-card navigation group that starts with flow and inflow labels and zero totals, and whose
 * source type is fixed to SOURCE_SMS. Only the base fields are parceled. An unparceled instance
 * therefore gets these initial labels and zero totals rather than the values that were written.
 */
package com.fenritra.base.dao.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 用于记录顶部横向滑动导航，储蓄卡总交易信息
 */

public class SavingsCardNavTransGroupVo extends NavTransGroupVo {
    // 总流出
    private String totalOutLabel;
    // 总流入
    private String totalInLabel;

    private BigDecimal totalOut;

    private BigDecimal totalIn;

    {
        totalOutLabel = "流出";
        totalInLabel = "流入";
        totalOut = BigDecimal.ZERO;
        totalIn = BigDecimal.ZERO;
    }

    {
        // This runs after the super constructor, so it replaces a source type that was read from a
        // parcel.
        super.setSourceType(SOURCE_SMS);
    }

    public SavingsCardNavTransGroupVo() {
        super();
    }

    protected SavingsCardNavTransGroupVo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SavingsCardNavTransGroupVo> CREATOR = new Parcelable.Creator<SavingsCardNavTransGroupVo>() {
        @Override
        public SavingsCardNavTransGroupVo createFromParcel(Parcel source) {
            return new SavingsCardNavTransGroupVo(source);
        }

        @Override
        public SavingsCardNavTransGroupVo[] newArray(int size) {
            return new SavingsCardNavTransGroupVo[size];
        }
    };
}
