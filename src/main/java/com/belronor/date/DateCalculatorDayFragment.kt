/*
 * Finds the date a chosen number of days before or after a start date. The start cell holds either
 * the literal 今天, meaning the current moment, or a picked date in the pattern yyyy年MM月dd日. A
 * SelectCell picks the direction and a number cell holds the count. calculateDayResult checks the
 * count, hides the keyboard, opens the result panel and writes a description. formatDateOffset
 * then rebuilds a Calendar from the start cell, shifts it by the signed count and formats it back
 * with the same pattern, clamping results before the epoch and falling back to today on any
 * exception.
 */
package com.belronor.date

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.belronor.widget.BaseCell
import com.belronor.widget.CalculatorTitleBaseFragment
import com.belronor.widget.SelectCell

import java.util.Calendar
import java.util.Date

import unnamed.AppResource.DrawableIds
import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.DateUtils
import unnamed.ToastUtil

class DateCalculatorDayFragment : CalculatorTitleBaseFragment() {

    companion object {
        /**
         * Request code for the single picker this fragment opens; onActivityResult handles no
         * other code.
         */
        private const val RequestCodeStartDate = 1000
    }
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return  inflater.inflate(LayoutIds.fragment_day_cucalator, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<BaseCell>(ViewIds.day_start)!!.setTitle("起始日期")
        requireView().findViewById<BaseCell>(ViewIds.day_start)!!.rightArrow = 0
        requireView().findViewById<BaseCell>(ViewIds.day_start)!!.setRightTitle("今天")
        requireView().findViewById<BaseCell>(ViewIds.day_start)!!.setOnClickListener {
            launchDatePicker(RequestCodeStartDate)
        }

        requireView().findViewById<SelectCell>(ViewIds.day_way)!!.setTitle("计算方式")
        requireView().findViewById<SelectCell>(ViewIds.day_way)!!.setLeftSelectText("之前")
        requireView().findViewById<SelectCell>(ViewIds.day_way)!!.setRightSelectText("之后")

        requireView().findViewById<BaseCell>(ViewIds.day_count)!!.setTitle("天数")
        requireView().findViewById<BaseCell>(ViewIds.day_count)!!.setSecondHint("请输入计算天数")
        requireView().findViewById<BaseCell>(ViewIds.day_count)!!.setEtNumLimit(6)

        requireView().findViewById<Button>(ViewIds.calculator_btn)!!.setOnClickListener {
            calculateDayResult()
        }
    }
    @SuppressLint("SetTextI18n")
    private fun calculateDayResult() {
        // An empty count is rejected here, before getSecondInput().toInt() runs further down.
        if (requireView().findViewById<BaseCell>(ViewIds.day_count)!!.getSecondInput().isEmpty()){
            ToastUtil.showToast("请输入天数")
            return
        }
        // When the input method is active, hides the keyboard raised by the count input, using
        // that cell's window token.
        val inputManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(inputManager.isActive() ){
            inputManager.hideSoftInputFromWindow(requireView().findViewById<BaseCell>(ViewIds.day_count)!!.windowToken,0)
        }
        // Opens the result panel directly by changing its background and making its content
        // visible.
        val bg = requireView().findViewById<LinearLayout>(ViewIds.ll_result_bg)!!
        bg.setBackgroundResource(DrawableIds.icon_result_open)
        val content = requireView().findViewById<LinearLayout>(ViewIds.ll_result)!!
        content.visibility = View.VISIBLE
        // The left choice, 之前, turns the count negative: a count of 30 becomes
        // formatDateOffset(-30), while 之后 passes 30.
        if (requireView().findViewById<SelectCell>(ViewIds.day_way)!!.getSelectId() == SelectCell.LEFT_SELECT_ID) {
            val daysDesc = requireView().findViewById<TextView>(ViewIds.days_desc)!!
            daysDesc.text = requireView().findViewById<BaseCell>(ViewIds.day_start)!!.getRightText() + "，之前" + requireView().findViewById<BaseCell>(ViewIds.day_count)!!.getSecondInput()  +"天的日期是："
            val daysDiff = requireView().findViewById<TextView>(ViewIds.days_diff)!!
            daysDiff.text = formatDateOffset(-requireView().findViewById<BaseCell>(ViewIds.day_count)!!.getSecondInput().toInt())
        } else {
            val daysDesc = requireView().findViewById<TextView>(ViewIds.days_desc)!!
            daysDesc.text = requireView().findViewById<BaseCell>(ViewIds.day_start)!!.getRightText() + "，之后" + requireView().findViewById<BaseCell>(ViewIds.day_count)!!.getSecondInput()  +"天的日期是："
            val daysDiff = requireView().findViewById<TextView>(ViewIds.days_diff)!!
            daysDiff.text = formatDateOffset(requireView().findViewById<BaseCell>(ViewIds.day_count)!!.getSecondInput().toInt())
        }
    }
    private fun launchDatePicker(requestCode:Int) {
        startActivityForResult(Intent(mContext,DatePickDialogActivity::class.java), requestCode)
    }
    /**
     * A cancelled or empty result leaves the start cell unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            RequestCodeStartDate -> {
                // Picking today's date stores the 今天 marker instead of the date text, so
                // formatDateOffset later starts from the current moment. This depends on the
                // picker returning the same pattern that formatDate produces here.
                if( DateUtils.formatDate(Date(System.currentTimeMillis()), "yyyy年MM月dd日") ==  data.getStringExtra(DatePickDialogActivity.SELECT_DATE)){
                    requireView().findViewById<BaseCell>(ViewIds.day_start)!!.setRightTitle("今天")
                } else {
                    requireView().findViewById<BaseCell>(ViewIds.day_start)!!.setRightTitle(data.getStringExtra(DatePickDialogActivity.SELECT_DATE))
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateOffset(dateOffset: Int): String {
        return try {
            var calendar = Calendar.getInstance()
            // The start cell text decides the base instant: 今天 means now, and anything else is
            // parsed with the display pattern.
            if("今天" == requireView().findViewById<BaseCell>(ViewIds.day_start)!!.getRightText()){
                DateUtils.formatDate(Date(System.currentTimeMillis()), "yyyy年MM月dd日")
                calendar.timeInMillis = System.currentTimeMillis()
             }else{
                requireView().findViewById<BaseCell>(ViewIds.day_start)!!.getRightText()
                calendar.timeInMillis = DateUtils.parseDate(requireView().findViewById<BaseCell>(ViewIds.day_start)!!.getRightText(), "yyyy年MM月dd日")
            }
            // Calendar is lenient by default, so a day of year past either end of the year rolls
            // into another year. For example, day 360 plus 10 in a 365-day year becomes day 5 of
            // the next year.
            calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + dateOffset
            // A result at or before the epoch is clamped to it and the user is warned; the
            // returned text is then the epoch day as formatted in the local time zone.
            if (calendar.timeInMillis <= 0) {
                calendar.timeInMillis = 0
                ToastUtil.showToast("请输入正确天数,日期只能从1970年01月01日开始计算")
                DateUtils.formatDate(Date(calendar.timeInMillis), "yyyy年MM月dd日")
            } else DateUtils.formatDate(Date(calendar.timeInMillis), "yyyy年MM月dd日")
        } catch (e: Exception) {
            // Any failure, such as start text that does not parse, returns today's date instead of
            // the offset.
            DateUtils.formatDate(Date(System.currentTimeMillis()), "yyyy年MM月dd日")
        }
    }
}
