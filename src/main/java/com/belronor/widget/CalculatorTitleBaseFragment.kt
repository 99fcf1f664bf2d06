package com.belronor.widget

import android.view.View
import com.fenritra.base.ui.base.BaseFragment

/**
 * Base of the pages that CalculatorBaseActivity screens show in their tabs.
 */
open class CalculatorTitleBaseFragment : BaseFragment() {

    /**
     * The view made by onCreateView; throws when there is none yet (or no longer).
     */
    fun requireView(): View = view
            ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
}
