/*
 * Computes how many days lie between a start date and an end date picked by the user. The cell
 * texts are the only state: the start cell begins as today's date in the pattern yyyy年MM月dd日 and
 * the end cell as the literal 今天. Each click opens DatePickDialogActivity for a result, which
 * onActivityResult writes back into the cell. calculateDifference parses those texts with the same
 * pattern, so the picker must return strings in that pattern. It then shows the count in the
 * result layout, or shows a toast when the end precedes the start.
 */
package com.belronor.date

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.belronor.widget.BaseCell
import com.belronor.widget.CalculateResultLineLayout
import com.belronor.widget.CalculatorTitleBaseFragment

import java.util.Date

import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.DateUtils
import unnamed.ToastUtil

class DateCalculatorDateFragment : CalculatorTitleBaseFragment() {

    companion object {
        /**
         * Request code for the start picker; the end picker uses this plus one (1001), and
         * onActivityResult tells the two apart by these values.
         */
        private const val RequestCodeStartDate = 1000
    }
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return  inflater.inflate(LayoutIds.fragment_date_cucalator, null)
    }

    /**
     * initViews needs requireView, so it runs only after onCreateView has returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<BaseCell>(ViewIds.date_start)!!.setTitle("起始日期")
        requireView().findViewById<BaseCell>(ViewIds.date_start)!!.rightArrow = 0
        requireView().findViewById<BaseCell>(ViewIds.date_start)!!.setRightTitle(DateUtils.formatDate(Date(System.currentTimeMillis()), "yyyy年MM月dd日"))
        requireView().findViewById<BaseCell>(ViewIds.date_start)!!.setOnClickListener {
            launchDatePicker(RequestCodeStartDate)
        }

        requireView().findViewById<BaseCell>(ViewIds.date_end)!!.setTitle("结束日期")
        requireView().findViewById<BaseCell>(ViewIds.date_end)!!.rightArrow = 0
        requireView().findViewById<BaseCell>(ViewIds.date_end)!!.setRightTitle("今天")
        requireView().findViewById<BaseCell>(ViewIds.date_end)!!.setOnClickListener {
            launchDatePicker(RequestCodeStartDate +1)
        }

        requireView().findViewById<Button>(ViewIds.calculator_btn)!!.setOnClickListener {
            calculateDifference()
        }
    }

    private fun launchDatePicker(requestCode:Int) {
        startActivityForResult(Intent(mContext,DatePickDialogActivity::class.java), requestCode)
    }
    /**
     * Cancel or missing data is checked first, which lets the later branches use data as non-null.
     * That first branch resets the end cell to 今天 whichever picker was closed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            data == null || resultCode != Activity.RESULT_OK -> {
                requireView().findViewById<BaseCell>(ViewIds.date_end)!!.setRightTitle("今天")
            }
            requestCode == RequestCodeStartDate -> {
                requireView().findViewById<BaseCell>(ViewIds.date_start)!!.setRightTitle(data.getStringExtra(DatePickDialogActivity.SELECT_DATE))
            }
            requestCode == RequestCodeStartDate +1 -> {
                requireView().findViewById<BaseCell>(ViewIds.date_end)!!.setRightTitle(data.getStringExtra(DatePickDialogActivity.SELECT_DATE))
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun calculateDifference() {
        val startDate = DateUtils.parseDate(requireView().findViewById<BaseCell>(ViewIds.date_start)!!.getRightText(), "yyyy年MM月dd日")
        // The 今天 marker, set in initViews or on cancel, stands for the current instant, so both
        // branches yield epoch milliseconds for daysBetween.
        val endDate =  if ("今天" == requireView().findViewById<BaseCell>(ViewIds.date_end)!!.getRightText()){
            System.currentTimeMillis()
        } else {
            DateUtils.parseDate(requireView().findViewById<BaseCell>(ViewIds.date_end)!!.getRightText(), "yyyy年MM月dd日")
        }
        val days = DateUtils.daysBetween(startDate, endDate)
        // An end before the start gives a negative count; for example, an end ten days before the
        // start gives -10. In that case only the toast appears and the result panel is left as it
        // was.
        if (days < 0){
            ToastUtil.showToast("结束日期不能小于起始日期哦")
            return
        }
        val daysDesc = requireView().findViewById<TextView>(ViewIds.days_desc)!!
        daysDesc.text = requireView().findViewById<BaseCell>(ViewIds.date_start)!!.getRightText() + "，距离" + requireView().findViewById<BaseCell>(ViewIds.date_end)!!.getRightText() + "："
        val daysDiff = requireView().findViewById<TextView>(ViewIds.days_diff)!!
        daysDiff.text = "共$days" + "天"
        requireView().findViewById<CalculateResultLineLayout>(ViewIds.ll_result_bg)!!.expand()
    }
}
