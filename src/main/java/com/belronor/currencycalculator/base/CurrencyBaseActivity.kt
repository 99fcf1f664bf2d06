/*
 * Base activity for the currency screens: a back press finishes the activity, and subclasses call
 * setTitleBar or setupTitleBar to build mNavTitleBarHelper. That one call sets the title bar's
 * background, title colour, back icon tint and shadow, and the status bar mode. mNavTitleBarHelper
 * is lateinit and is assigned in setupTitleBar, so reading it before that call throws.
 */
package com.belronor.currencycalculator.base

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.fenritra.base.ui.base.BaseActivity
import unnamed.BitmapUtils
import unnamed.R
import unnamed.StatusBarUtils
import unnamed.TitleBar

/**
 * 公共基类
 */

open class CurrencyBaseActivity: BaseActivity() {

    lateinit var mNavTitleBarHelper: TitleBar

    override fun receiveBackPressed() {
        finish()
    }

    protected fun setTitleBar(titleStr: String) {
        setupTitleBar(title = titleStr)
    }

    protected fun setupTitleBar(lightStatusBar: Boolean = true, title: String,
                                backgroundColor: Int = Color.WHITE, backgroundRes: Int = 0,
                                titleColor: Int = Color.BLACK, hideShadow: Boolean = true) {
        mNavTitleBarHelper = TitleBar(this, false)
        mNavTitleBarHelper.titleBarView.setBackgroundColor(backgroundColor)
        // A non-zero backgroundRes drawable replaces the plain colour set just above; 0 means keep
        // the colour.
        if (backgroundRes != 0) {
            mNavTitleBarHelper.titleBarView.setBackgroundDrawable(getResources().getDrawable(backgroundRes))
        }
        mNavTitleBarHelper.setTitle(title)
        mNavTitleBarHelper.titleView.setTextColor(titleColor)
        // The back arrow is tinted with titleColor so it matches the title text, e.g. black on the
        // default white bar.
        val backImg = BitmapUtils.tintBitmap(mActivity,
                R.drawable.nav_btn_back,
                titleColor)
        mNavTitleBarHelper.setBackDrawableRaw(BitmapDrawable(resources, backImg))
        if (hideShadow) {
            mNavTitleBarHelper.hideTitleShadow()
        } else {
            mNavTitleBarHelper.showTitleShadow()
        }

        StatusBarUtils.setStatusBarMode(this, true, lightStatusBar)
    }
}
