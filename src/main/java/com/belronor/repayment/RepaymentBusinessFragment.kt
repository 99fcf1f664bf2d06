package com.belronor.repayment

import android.os.Bundle
import com.belronor.RoomFundFragment
import com.belronor.widget.DialogSelectCell
import unnamed.AppResource
import unnamed.ArrayUtils

/**
 * Prepayment of a business (commercial) loan: the fund-loan page with the business rates.
 */
class RepaymentBusinessFragment : RepaymentFundFragment() {

    override fun getTitle(): String = "商业贷款"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Index 3 is the benchmark rate (基准利率).
        requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.loan_rate)!!.setOptions(ArrayUtils.asList(RoomFundFragment.BUSINESS_RATES), 3)
    }
}
