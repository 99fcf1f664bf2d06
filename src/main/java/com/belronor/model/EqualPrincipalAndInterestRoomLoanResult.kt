package com.belronor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 等额本息: the same payment every month. Each month's interest is the remaining principal times
 * the monthly rate, and the rest of the payment repays principal.
 */
class EqualPrincipalAndInterestRoomLoanResult : BaseRoomLoanResult {

    /** The monthly payment in yuan. */
    val monthlyRepay: Double

    constructor(roomLoanVo: RoomLoanVo, totalRepayMoney: Double, totalInterest: Double, monthlyRepay: Double, periodCount: Int)
            : super(totalRepayMoney, totalInterest, periodCount, schedule(roomLoanVo, monthlyRepay, periodCount)) {
        this.monthlyRepay = monthlyRepay
    }

    private constructor(parcel: Parcel) : super(parcel) {
        monthlyRepay = parcel.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeDouble(monthlyRepay)
    }

    companion object CREATOR : Parcelable.Creator<EqualPrincipalAndInterestRoomLoanResult> {
        /** The Intent extra that carries this result to RoomLoanResultActivity. */
        const val extraKey = "equal_principal_and_interest_room_loan_result"

        override fun createFromParcel(parcel: Parcel) = EqualPrincipalAndInterestRoomLoanResult(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EqualPrincipalAndInterestRoomLoanResult>(size)

        private fun schedule(vo: RoomLoanVo, monthlyRepay: Double, periodCount: Int): ArrayList<RoomLoanPeriod> {
            val monthlyRate = vo.annualRatePercent() / 1200.0
            var remaining = vo.principal()
            val list = ArrayList<RoomLoanPeriod>(periodCount)
            for (i in 1..periodCount) {
                val interest = remaining * monthlyRate
                val principal = monthlyRepay - interest
                remaining -= principal
                list.add(RoomLoanPeriod(i.toString(), principal, interest, remaining))
            }
            return list
        }
    }
}
