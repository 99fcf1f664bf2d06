/*
 * Sets up the "五险一金计算器" screen, which shows the pre-tax calculation fragment first and the
 * reverse, after-tax calculation fragment second.
 */
package com.belronor.fiveinsurance

import android.os.Bundle
import com.belronor.BaseCalculatorActivity
import com.belronor.BaseCalculatorFragment

/**
 *五险一金计算器
 */
class FiveInsuranceActivity :BaseCalculatorActivity(){

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("五险一金计算器")
    }

    override fun getFragments(): MutableList<BaseCalculatorFragment> {
       // Uses list order for the fragments, so the pre-tax fragment comes before the after-tax
       // one. Each fragment supplies its own title through getTitle.
       return mutableListOf(FiveInsuranceBeforeFragment(),FiveInsuranceAfterFragment())
    }

    override fun onStart() {
        super.onStart()
    }
}
