package com.belronor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What every house-loan result shows: the totals in yuan, the number of monthly periods and the
 * schedule, one row per period.
 */
abstract class BaseRoomLoanResult : Parcelable {

    val totalRepayMoney: Double
    val totalInterest: Double
    val periodCount: Int
    val periodList: ArrayList<RoomLoanPeriod>

    protected constructor(totalRepayMoney: Double, totalInterest: Double, periodCount: Int, periodList: ArrayList<RoomLoanPeriod>) {
        this.totalRepayMoney = totalRepayMoney
        this.totalInterest = totalInterest
        this.periodCount = periodCount
        this.periodList = periodList
    }

    protected constructor(parcel: Parcel) {
        totalRepayMoney = parcel.readDouble()
        totalInterest = parcel.readDouble()
        periodCount = parcel.readInt()
        val size = parcel.readInt()
        periodList = ArrayList(size)
        for (i in 0 until size) {
            periodList.add(RoomLoanPeriod(parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readDouble()))
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(totalRepayMoney)
        dest.writeDouble(totalInterest)
        dest.writeInt(periodCount)
        dest.writeInt(periodList.size)
        for (period in periodList) {
            dest.writeString(period.periodIndex)
            dest.writeDouble(period.repayPrincipal)
            dest.writeDouble(period.repayInterest)
            dest.writeDouble(period.remainingPrincipal)
        }
    }

    override fun describeContents(): Int = 0
}
