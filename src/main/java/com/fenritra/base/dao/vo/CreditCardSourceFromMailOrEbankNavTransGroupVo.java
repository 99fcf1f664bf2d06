/*
 * Navigation group for card transactions that come from the mail or e-bank source. Its instance
 * initializer fixes the source type to SOURCE_MAIL_OR_EBANK. Parceling is inherited unchanged, so
 * amount and label are not written and come back as ZERO and an empty string.
 */
package com.fenritra.base.dao.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于记录顶部横向滑动导航，来自邮箱或网银的信用卡交易信息
 */

public class CreditCardSourceFromMailOrEbankNavTransGroupVo extends NavTransGroupVo {
    private java.math.BigDecimal amount;
    private String label;

    {
        label = "";
        amount = java.math.BigDecimal.ZERO;
    }

    {
        // Instance initializers run after the super constructor, so this also overwrites any
        // source type that was read from a parcel.
        setSourceType(SOURCE_MAIL_OR_EBANK);
    }

    public CreditCardSourceFromMailOrEbankNavTransGroupVo() {
        super();
    }

    protected CreditCardSourceFromMailOrEbankNavTransGroupVo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CreditCardSourceFromMailOrEbankNavTransGroupVo> CREATOR = new Parcelable.Creator<CreditCardSourceFromMailOrEbankNavTransGroupVo>() {
        @Override
        public CreditCardSourceFromMailOrEbankNavTransGroupVo createFromParcel(Parcel source) {
            return new CreditCardSourceFromMailOrEbankNavTransGroupVo(source);
        }

        @Override
        public CreditCardSourceFromMailOrEbankNavTransGroupVo[] newArray(int size) {
            return new CreditCardSourceFromMailOrEbankNavTransGroupVo[size];
        }
    };
}
