package com.belronor

import android.os.Bundle

/**
 * 房贷计算器: business, housing-fund and combined loans, each on its own tab.
 */
class RoomLoanActivity : BaseCalculatorActivity() {

    /**
     * Made once, so every call hands back the same pages in the same order.
     */
    private val fragments = mutableListOf<BaseCalculatorFragment>(RoomBusinessFragment(), RoomFundFragment(), RoomCombineFragment())

    override fun getFragments(): MutableList<BaseCalculatorFragment> = fragments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("房贷计算器")
    }
}
