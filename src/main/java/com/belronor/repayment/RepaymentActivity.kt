package com.belronor.repayment

import android.os.Bundle
import com.belronor.BaseCalculatorActivity
import com.belronor.BaseCalculatorFragment

/**
 * 提前还款计算器: a housing-fund loan and a business loan, each on its own tab.
 */
class RepaymentActivity : BaseCalculatorActivity() {

    /**
     * Made once, so every call hands back the same pages in the same order.
     */
    private val fragments = mutableListOf<BaseCalculatorFragment>(RepaymentFundFragment(), RepaymentBusinessFragment())

    override fun getFragments(): MutableList<BaseCalculatorFragment> = fragments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("提前还款计算器")
    }
}
