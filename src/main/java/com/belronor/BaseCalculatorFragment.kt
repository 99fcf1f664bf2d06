package com.belronor

import com.fenritra.base.ui.base.BaseFragment

abstract class BaseCalculatorFragment : BaseFragment(){
    /**
     * Used as this page's tab label in BaseCalculatorActivity.
     */
    abstract fun getTitle():String

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
