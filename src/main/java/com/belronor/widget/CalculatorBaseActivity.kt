package com.belronor.widget

import com.fenritra.base.ui.base.BaseActivity
import unnamed.TitleBar

/**
 * Base of the calculator screens that lay out their own page: the subclass sets its content view
 * (which holds the title bar), then sets toolbarTitle.
 */
open class CalculatorBaseActivity : BaseActivity() {

    lateinit var mNavTitleBarHelper: TitleBar

    /**
     * Setting it binds the title bar of the current content view and shows the text there.
     */
    var toolbarTitle: String = ""
        set(value) {
            field = value
            mNavTitleBarHelper = TitleBar(this, false)
            mNavTitleBarHelper.setTitle(value)
        }

    override fun receiveBackPressed() {
        finish()
    }
}
