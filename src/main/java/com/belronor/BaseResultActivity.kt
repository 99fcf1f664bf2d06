/*
 * Base screen for result pages. It sets the shared result layout, closes on back press and offers
 * the same two setupTitleBar helpers as the calculator base, which fill mNavTitleBarHelper.
 */
package com.belronor

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.fenritra.base.ui.base.BaseActivity
import unnamed.AppResource.DrawableIds
import unnamed.AppResource.LayoutIds
import unnamed.BitmapUtils
import unnamed.StatusBarUtils
import unnamed.TitleBar

open class BaseResultActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.lay_base_result)
    }

    /**
     * Holds the TitleBar built by setupTitleBar; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNavTitleBarHelper : TitleBar

    override fun receiveBackPressed() {
        finish()
    }

    /**
     * 常用统一样式的标题栏
     */
    protected fun setupTitleBar(titleStr:String){
        // Uses every default: light status bar, white background, black title and hidden shadow.
        setupTitleBar(title = titleStr)
    }
    /**
     * 完整版标题栏
     */
    protected fun  setupTitleBar(lightStatusBar:Boolean = true,
                                 title : String,
                                 bgColor:Int = Color.WHITE,
                                 bgDrawableRes:Int = 0,
                                 titleColor:Int = Color.BLACK,
                                 hideShadow:Boolean = true) {

        mNavTitleBarHelper = TitleBar(this, false)
        mNavTitleBarHelper.titleBarView.setBackgroundColor(bgColor)
        // Zero means no drawable, so only the background colour applies; any other value puts the
        // drawable in its place.
        if(bgDrawableRes!=0){
            mNavTitleBarHelper.titleBarView.setBackgroundDrawable(resources.getDrawable(bgDrawableRes))
        }
        mNavTitleBarHelper.setTitle(title)
        mNavTitleBarHelper.titleView.setTextColor(titleColor)
        // Tinting the back icon with titleColor keeps it in the same colour as the title.
        val drawable = BitmapDrawable(resources, BitmapUtils.tintBitmap(mActivity, DrawableIds.nav_btn_back, titleColor))
        mNavTitleBarHelper.setBackDrawableRaw(drawable)
        if(hideShadow) mNavTitleBarHelper.hideTitleShadow() else mNavTitleBarHelper.showTitleShadow()

        //设置状态栏
        StatusBarUtils.setStatusBarMode(this, true, lightStatusBar)
    }
}
