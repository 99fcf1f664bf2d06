package com.belronor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 等额本金: the same principal every month, plus the interest on what remains, so each payment
 * is lower than the one before by monthlyDecrease.
 */
class EqualPrincipalRoomLoanResult : BaseRoomLoanResult {

    /** The first month's payment in yuan. */
    val firstMonthlyRepay: Double
    /** How much each payment is lower than the one before, in yuan. */
    val monthlyDecrease: Double

    constructor(roomLoanVo: RoomLoanVo, totalRepayMoney: Double, totalInterest: Double, firstMonthlyRepay: Double, monthlyDecrease: Double, periodCount: Int)
            : super(totalRepayMoney, totalInterest, periodCount, schedule(roomLoanVo, periodCount)) {
        this.firstMonthlyRepay = firstMonthlyRepay
        this.monthlyDecrease = monthlyDecrease
    }

    private constructor(parcel: Parcel) : super(parcel) {
        firstMonthlyRepay = parcel.readDouble()
        monthlyDecrease = parcel.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeDouble(firstMonthlyRepay)
        dest.writeDouble(monthlyDecrease)
    }

    companion object CREATOR : Parcelable.Creator<EqualPrincipalRoomLoanResult> {
        /** The Intent extra that carries this result to RoomLoanResultActivity. */
        const val extraKey = "equal_principal_room_loan_result"

        override fun createFromParcel(parcel: Parcel) = EqualPrincipalRoomLoanResult(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EqualPrincipalRoomLoanResult>(size)

        private fun schedule(vo: RoomLoanVo, periodCount: Int): ArrayList<RoomLoanPeriod> {
            val monthlyRate = vo.annualRatePercent() / 1200.0
            val principal = vo.principal() / periodCount
            var remaining = vo.principal()
            val list = ArrayList<RoomLoanPeriod>(periodCount)
            for (i in 1..periodCount) {
                val interest = remaining * monthlyRate
                remaining -= principal
                list.add(RoomLoanPeriod(i.toString(), principal, interest, remaining))
            }
            return list
        }
    }
}
