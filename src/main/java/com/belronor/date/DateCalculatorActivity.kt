/*
 * Hosts a two-page ViewPager whose pages are a day-count calculator and a date-offset calculator,
 * with a CalculatorTabLayout kept in step with it in both directions. Swiping a page calls
 * setItemClick on the tab layout, and choosing a tab goes through selectPage to setCurrentItem, so
 * page index and tab index must share one order. A back press ends the activity.
 */
package com.belronor.date

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup

import com.belronor.widget.CalculatorBaseActivity
import com.belronor.widget.CalculatorTabLayout
import com.belronor.widget.CalculatorTitleBaseFragment

import unnamed.AppResource.LayoutIds
import unnamed.AppResource.StringIds
import unnamed.AppResource.ViewIds

class DateCalculatorActivity : CalculatorBaseActivity() {

    /**
     * Built once per activity instance and handed out by getItem by position, so index 0 is the
     * day-count page and index 1 the date-offset page; the tab titles below follow this same
     * order.
     */
    private val fragments = arrayListOf<CalculatorTitleBaseFragment>(DateCalculatorDateFragment(), DateCalculatorDayFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_date_cal_culator)
        toolbarTitle = getString(StringIds.main_date)
        val tabLayout: CalculatorTabLayout = findViewById<CalculatorTabLayout>(ViewIds.tab_lay)!!
        // These titles mean "count days" and "derive a date", in the same order as the fragments
        // list.
        val title = arrayListOf("计算天数", "反推日期")
        tabLayout.setTitle(title)
        setupViewPager()
    }

    private fun setupViewPager() {
        val viewPager:ViewPager = findViewById<ViewPager>(ViewIds.view_pager)!!
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Pages are never destroyed, so the fragments keep their state.
            override fun destroyItem(container: View, position: Int, `object`: Any) {

            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
            override fun getCount(): Int {
                return fragments.size
            }
        }
        // Keeps the highlighted tab matching the page when the user swipes instead of tapping a
        // tab.
        findViewById<ViewPager>(ViewIds.view_pager)!!.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                findViewById<CalculatorTabLayout>(ViewIds.tab_lay)!!.setItemClick(position)
            }
        })
        findViewById<CalculatorTabLayout>(ViewIds.tab_lay)!!.setOnBottomItemSelectedListener(object : CalculatorTabLayout.OnBottomItemSelectedListener{
            override fun onItemSelected(index: Int): Boolean {
                return selectPage(index)
            }
        })
    }

    /**
     * Indices 0, 1 and 2 ask the pager to show that page with no scroll animation and return true.
     * Any other index leaves the pager alone and returns false, which is what onItemSelected
     * reports back to the tab layout.
     */
    private fun selectPage(index: Int): Boolean {
        var flag = false
        when (index) {
            0 -> {
                findViewById<ViewPager>(ViewIds.view_pager)!!.setCurrentItem(0, false)
                flag = true
            }
            1 -> {
                findViewById<ViewPager>(ViewIds.view_pager)!!.setCurrentItem(1, false)
                flag = true
            }
            2 -> {
                findViewById<ViewPager>(ViewIds.view_pager)!!.setCurrentItem(2, false)
                flag = true
            }
            else -> {}
        }
        return flag
    }

    override fun receiveBackPressed() {
        finish()
    }
}
