package com.beltezo.sms.ui.sevenrepaydays.model.info;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 主动跟单账单记录：一笔已提交的还款在账单上的记录。SevenRepayBillVo keeps a list of them, and the
 * one-touch-clear screen sends the new ones in the "refresh_vo_extra" list of the
 * "com.beltezo.sms.seven_days_refresh_bills" event. No caller reads a field of it yet.
 */
@Keep
public class RepayBillRecordInfo implements Serializable {
}
