package com.belronor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 组合贷款: a fund loan and a business loan repaid together. The totals are the two loans'
 * totals added; period k of the schedule adds period k of both (a loan whose term is over adds
 * nothing), so there are as many periods as the longer term has.
 */
class CombineFundAndBusinessLoanResult : BaseRoomLoanResult {

    constructor(fundResult: BaseRoomLoanResult, businessResult: BaseRoomLoanResult)
            : super(fundResult.totalRepayMoney + businessResult.totalRepayMoney,
            fundResult.totalInterest + businessResult.totalInterest,
            Math.max(fundResult.periodCount, businessResult.periodCount),
            merge(fundResult.periodList, businessResult.periodList))

    private constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<CombineFundAndBusinessLoanResult> {
        /** The Intent extra that carries this result to RoomLoanResultActivity. */
        const val extraKey = "combine_fund_and_business_loan_result"

        /**
         * The Intent extra (an Int) that tells how both loans are repaid: 0 等额本息, 1 等额本金.
         */
        const val typeExtraKey = "combine_fund_and_business_loan_type"

        override fun createFromParcel(parcel: Parcel) = CombineFundAndBusinessLoanResult(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CombineFundAndBusinessLoanResult>(size)

        private fun merge(first: List<RoomLoanPeriod>, second: List<RoomLoanPeriod>): ArrayList<RoomLoanPeriod> {
            val size = Math.max(first.size, second.size)
            val list = ArrayList<RoomLoanPeriod>(size)
            for (i in 0 until size) {
                val a = first.getOrNull(i)
                val b = second.getOrNull(i)
                list.add(RoomLoanPeriod((i + 1).toString(),
                        (a?.repayPrincipal ?: 0.0) + (b?.repayPrincipal ?: 0.0),
                        (a?.repayInterest ?: 0.0) + (b?.repayInterest ?: 0.0),
                        (a?.remainingPrincipal ?: 0.0) + (b?.remainingPrincipal ?: 0.0)))
            }
            return list
        }
    }
}
