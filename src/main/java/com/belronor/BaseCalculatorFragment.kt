package com.belronor

import android.view.View
import com.fenritra.base.ui.base.BaseFragment

abstract class BaseCalculatorFragment : BaseFragment(){
    /**
     * Used as this page's tab label in BaseCalculatorActivity.
     */
    abstract fun getTitle():String

    /**
     * The view made by onCreateView; throws when there is none yet (or no longer).
     */
    fun requireView(): View = view
            ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
