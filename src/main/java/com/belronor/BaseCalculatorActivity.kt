/*
 * Hosts a subclass's calculator fragments in a ViewPager with a CalculatorTabLayout strip, and
 * keeps page and tab selection in step both ways. Subclasses supply the pages through
 * getFragments(), and its order sets both the page order and the tab titles. A swipe tells the tab
 * layout which item to mark, and a tab tap moves the pager through selectPage. The setupTitleBar
 * helpers build a TitleBar when called, and mNavTitleBarHelper can be used only after one of them
 * has run.
 */
package com.belronor

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import com.fenritra.base.ui.base.BaseActivity
import com.belronor.widget.CalculatorTabLayout
import unnamed.AppResource.DrawableIds
import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.BitmapUtils
import unnamed.StatusBarUtils
import unnamed.TitleBar

abstract class BaseCalculatorActivity : BaseActivity() {

    /**
     * Assigned only by setupTitleBar; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNavTitleBarHelper : TitleBar

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.lay_base_calculator)

        // getItem and getCount call getFragments() on every call, so the list it returns must keep
        // the same size and order across calls.
        findViewById<ViewPager>(ViewIds.view_pager)!!.adapter = object: FragmentPagerAdapter(supportFragmentManager){
            override fun getItem(i: Int): Fragment {
                return  getFragments()[i]
            }
            override fun getCount(): Int {
               return getFragments().size
            }
            // Both destroyItem overrides do nothing, so a page that leaves the screen is not
            // detached and its fragment keeps its view.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
            override fun destroyItem(container: View, position: Int, `object`: Any) {}
        }
        findViewById<ViewPager>(ViewIds.view_pager)!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                findViewById<CalculatorTabLayout>(ViewIds.tab_lay)!!.setItemClick(position)
            }
        })
        findViewById<CalculatorTabLayout>(ViewIds.tab_lay)!!.setOnBottomItemSelectedListener(object : CalculatorTabLayout.OnBottomItemSelectedListener {
            // Hands back selectPage's answer, which is true only for positions 0, 1 and 2.
            override fun onItemSelected(position: Int): Boolean = selectPage(position)
        })
        findViewById<CalculatorTabLayout>(ViewIds.tab_lay)!!.setTitle(getTitles())

    }

    /**
     * Jumps to the page without the scroll animation. Positions 0 to 2 are handled; any other
     * index leaves the pager where it is and returns false.
     */
    private fun  selectPage(page: Int):Boolean{
        var enable = false
        when(page){
        0 ->{   findViewById<ViewPager>(ViewIds.view_pager)!!.setCurrentItem(0, false)
            enable = true}
        1 ->{findViewById<ViewPager>(ViewIds.view_pager)!!.setCurrentItem(1, false)
            enable= true}
        2 ->{findViewById<ViewPager>(ViewIds.view_pager)!!.setCurrentItem(2, false)
            enable= true}
        }
        return enable
    }

    /**
     * Titles come out in getFragments() order, so tab i carries the title of page i.
     */
    private fun getTitles():List<String>{
        var titles = mutableListOf<String>()
        getFragments().forEach {
            titles.add(it.getTitle())
        }
        return  titles
    }

    abstract   fun getFragments():MutableList<BaseCalculatorFragment>

    override fun receiveBackPressed() {
        finish()
    }

    /**
     * 常用统一样式的标题栏
     */
    protected fun setupTitleBar(titleStr:String){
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

        // Each call builds a new TitleBar and replaces the one held before.
        mNavTitleBarHelper = TitleBar(this, false)
        mNavTitleBarHelper.titleBarView.setBackgroundColor(bgColor)
        // A non-zero resource replaces the plain colour set just above, and 0 keeps the colour.
        if(bgDrawableRes!=0){
            mNavTitleBarHelper.titleBarView.setBackgroundDrawable(resources.getDrawable(bgDrawableRes))
        }
        mNavTitleBarHelper.setTitle(title)
        mNavTitleBarHelper.titleView.setTextColor(titleColor)
        // The back icon is tinted with titleColor so it matches the title text.
        val drawable = BitmapDrawable(resources, BitmapUtils.tintBitmap(mActivity, DrawableIds.nav_btn_back, titleColor))
        mNavTitleBarHelper.setBackDrawableRaw(drawable)
        if(hideShadow) mNavTitleBarHelper.hideTitleShadow() else mNavTitleBarHelper.showTitleShadow()

        //设置状态栏
        StatusBarUtils.setStatusBarMode(this, true, lightStatusBar)
    }
}
