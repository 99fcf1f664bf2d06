/*
 * Navigation group for card transactions that come from the SMS source. Its instance initializer
 * fixes the source type to SOURCE_SMS. Only the base fields are parceled, so after unparceling
 * amount is ZERO and label is empty.
 */
package com.fenritra.base.dao.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于记录顶部横向滑动导航，来自短信的信用卡交易信息
 */

public class CreditCardSourceFromSmsNavTransGroupVo extends NavTransGroupVo {
    private java.math.BigDecimal amount;
    private String label;

    {
        label = "";
        amount = java.math.BigDecimal.ZERO;
    }

    {
        // This runs after super(in) has read the source type, so an unparceled instance always
        // ends up with SOURCE_SMS.
        setSourceType(SOURCE_SMS);
    }

    public CreditCardSourceFromSmsNavTransGroupVo() {
        super();
    }

    protected CreditCardSourceFromSmsNavTransGroupVo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CreditCardSourceFromSmsNavTransGroupVo> CREATOR = new Parcelable.Creator<CreditCardSourceFromSmsNavTransGroupVo>() {
        @Override
        public CreditCardSourceFromSmsNavTransGroupVo createFromParcel(Parcel source) {
            return new CreditCardSourceFromSmsNavTransGroupVo(source);
        }

        @Override
        public CreditCardSourceFromSmsNavTransGroupVo[] newArray(int size) {
            return new CreditCardSourceFromSmsNavTransGroupVo[size];
        }
    };
}
