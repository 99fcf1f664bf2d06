/*
 * Shows a two-page guide in a ViewPager whose pages come from TiroGuidePagerAdapter, with two tab
 * indicators and a next button. Each page selection calls updateTabs, which hides the button on
 * page 0. On page 1 it shows the button with the text "立即体验" and swaps which indicator is the wide
 * rounded bar and which is the small oval. Pressing the button on page 1 opens the loan home and
 * finishes this activity.
 */
package com.beltezo.sms.ui.guide.tiroguide.v3

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.Button

import com.fenritra.base.ui.base.BaseActivity
import com.beltezo.sms.R

import unnamed.LoanHomeNavigator
import unnamed.Logger
import unnamed.TiroGuidePagerAdapter

class NewTiroGuideV3Activity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setSystemBarColorIndex(R.color.transparent)
        setContentView(R.layout.new_tiro_guide_v3_activity)
        initPager()
        // 设置监听事件
        setListeners()
    }

    /*
     * 初始化ViewPager
     */
    private fun initPager() {
        // Puts the tabs and button into the page-0 state; later changes come from onPageSelected
        // in setListeners.
        updateTabs(0)
        val pager = findViewById<ViewPager>(R.id.guideViewPager)!!
        pager.setAdapter(TiroGuidePagerAdapter(supportFragmentManager))
    }

    /**
     * 创建指定形状、颜色、尺寸和圆角的GradientDrawable
     */
    private fun createShapeDrawable(shape: Int, colors: Int, width: Int, height: Int, corner: Float): Drawable {
        val gradientDrawable = GradientDrawable()
        // getColor resolves a resource id, so colors must be an R.color id and not a raw ARGB
        // value. Width and height set only the drawable's bounds, not the view's size.
        gradientDrawable.setColor(resources.getColor(colors))
        gradientDrawable.setShape(shape)
        gradientDrawable.setBounds(0, 0, width, height)
        gradientDrawable.cornerRadius = corner
        return gradientDrawable
    }

    /*
     * 设置各个UI监听事件
     */
    private fun setListeners() {
        findViewById<ViewPager>(R.id.guideViewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // 上次滑动到的页面
            private var lastPosition = 0
            // 是否向前滑动
            private var scrollingForward = false

            override fun onPageScrollStateChanged(state: Int) {
                Logger.debug("onPageScrollStateChanged >> $state")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Logger.debug("onPageScrolled >> $position")
                // Records whether the reported page index rose since the previous scroll callback,
                // then stores the current index for the next comparison.
                scrollingForward = position - lastPosition > 0
                lastPosition = position
            }

            override fun onPageSelected(position: Int) {
                Logger.debug("onPageSelected >> $position")
                updateTabs(position)
            }
        })
        findViewById<Button>(R.id.guideNextStepBtn)!!.setOnClickListener { view ->
            val pager = findViewById<ViewPager>(R.id.guideViewPager)!!
            // On page 0 the button moves to page 1. On page 1 it opens the loan home and calls
            // finish, so the guide leaves the back stack. Any other index does nothing.
            when (pager.currentItem) {
                0 -> findViewById<ViewPager>(R.id.guideViewPager)!!.currentItem = 1
                1 -> {
                    LoanHomeNavigator.getInstance().openLoanHome(this@NewTiroGuideV3Activity)
                    finish()
                }
            }
        }
    }

    /*
     * 更新TAB信息
     */
    private fun updateTabs(pageIndex: Int) {
        // Only indices 0 and 1 are handled; any other index leaves the button and tabs unchanged.
        when (pageIndex) {
            0 -> {
                findViewById<Button>(R.id.guideNextStepBtn)!!.visibility = View.GONE
                highlightTab(true, findViewById<View>(R.id.guideTabIcon1)!!)
                highlightTab(false, findViewById<View>(R.id.guideTabIcon2)!!)
            }

            1 -> {
                findViewById<Button>(R.id.guideNextStepBtn)!!.text = "立即体验"
                findViewById<Button>(R.id.guideNextStepBtn)!!.visibility = View.VISIBLE
                highlightTab(false, findViewById<View>(R.id.guideTabIcon1)!!)
                highlightTab(true, findViewById<View>(R.id.guideTabIcon2)!!)

            }
        }
    }

    /*
     * 高亮显示当前TAB index
     */
    private fun highlightTab(selected: Boolean, tab: View) {
        // The change is posted to the view's queue and not applied at once. The selected tab gets
        // its wide width and a rectangle whose corner radius is half its height; a 10px-high tab
        // gets a 5px radius, which gives a pill shape. The unselected tab gets the narrow width
        // and an oval. Assigning layoutParams back applies the new width.
        tab.post {
            val lp = tab.layoutParams
            if (selected) {
                lp.width = resources.getDimensionPixelSize(R.dimen.guide_tab_index_selected_width)
                tab.setBackgroundDrawable(createShapeDrawable(GradientDrawable.RECTANGLE, R.color.guide_tab_index_icon_selected_color, lp.width, lp.height, lp.height / 2f))
            } else {
                lp.width = resources.getDimensionPixelSize(R.dimen.guide_tab_index_unselected_width)
                tab.setBackgroundDrawable(createShapeDrawable(GradientDrawable.OVAL, R.color.guide_tab_index_icon_unselected_color, lp.width, lp.height, 0f))
            }
            tab.layoutParams = lp
        }
    }

    companion object
}
