/*
 * Shows a date wheel and a cycle wheel in a full-width panel pinned to the bottom of the screen,
 * and returns the chosen date as a formatted string. onCreate runs a fixed sequence: it sets the
 * dialog flag, inflates the layout, reads the extras, sizes the window, looks up the views, fills
 * both wheels and attaches the button listeners. The date-picker callback writes into
 * selectedDate, and the complete button returns that value. The cycle wheel's position is kept
 * only in selectedIndex and is not part of the result.
 */
package com.belronor.date

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Button
import com.fenritra.base.ui.base.BaseActivity
import com.belronor.widget.wheelview.WheelDatePicker
import com.belronor.widget.wheelview.WheelView
import java.util.Calendar
import unnamed.CurrencyChipAdapter
import unnamed.OnWheelChangedListener
import unnamed.R
import unnamed.WheelDataSource

/**
 * 日期选择弹框界面
 */
class DatePickDialogActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /** The result extra with the picked date, as "yyyy年MM月dd日". */
        const val SELECT_DATE = "select_date"
    }

    /**日期选择器*/
    private lateinit var datePicker: WheelDatePicker
    /**取消按钮*/
    private lateinit var cancelButton: Button
    /**完成按钮*/
    private lateinit var completeButton: Button
    /**周期轮盘**/
    private lateinit var cycleWheelView: WheelView
    /**周期轮盘适配器**/
    private lateinit var wheelAdapter: CurrencyChipAdapter
    /**用户所传递过来的开始日期*/
    private var startDate: String? = "2018年01月01日"
    /**用户所传递过来的结束日期*/
    private var endDate: String? = "2018年01月02日"
    /**选择的日期*/
    private var selectedDate: String? = null
    /**导航的类型*/
    private var navType: Int = 1001
    /**周期轮盘选中的索引**/
    private var selectedIndex = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own onCreate.
        super.isDialog = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.date_cycle_pick_dialog_activity)
        // If extras exist but a key is missing, startDate and endDate become null, replacing their
        // defaults. A missing nav_type becomes 0, because Bundle.getInt returns 0.
        readIntentExtras()
        configureWindow()
        // bindViews must run before setupViews and bindListeners, since both use the lateinit
        // views it assigns.
        bindViews()
        setupViews()
        bindListeners()
    }

    private fun readIntentExtras(){
        if(intent != null) {
            if (intent.extras != null) {
                startDate = intent.extras?.getString("start_date")
                endDate = intent.extras?.getString("end_date")
                navType = intent.extras?.getInt("nav_type")!!
            }
        }
    }

    private fun bindViews() {
        cancelButton = findViewById<Button>(R.id.date_cancel_btn)!!
        completeButton = findViewById<Button>(R.id.date_complete_btn)!!
        datePicker = findViewById<WheelDatePicker>(R.id.date_repay_time_wheelview)!!
        cycleWheelView = findViewById<WheelView>(R.id.date_cycle_wheel_view)!!
    }

    private fun setupViews() {
        setupDatePicker()
        setupWheelView()
    }

    private fun bindListeners() {
        completeButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
    }

    /**
     * Both branches finish the activity. The caller gets RESULT_OK with the date, or
     * RESULT_CANCELED with no data.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.date_complete_btn -> {
                val resultIntent = Intent()
                // Uses the same key as SELECT_DATE. If the wheel was never moved, the value is
                // still the default from setupDatePicker, which is today's date.
                resultIntent.putExtra("select_date", selectedDate)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            R.id.date_cancel_btn -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun setupWheelView() {
        // The adapter has to be filled with items before it is attached to the wheel.
        wheelAdapter = CurrencyChipAdapter(mContext, R.layout.simple_wheelview_item_for_remind, false)
        wheelAdapter.setItems(WheelDataSource.getItems())
        cycleWheelView.setViewAdapter(wheelAdapter)
        // The listener only records the new index, so selectedIndex always follows the wheel's
        // current position.
        cycleWheelView.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                selectedIndex = newValue
            }
        })
        // The wheel starts at index 3, which is the initial value of selectedIndex.
        cycleWheelView.setCurrentItem(selectedIndex)
    }

    private fun setupDatePicker() {
        datePicker.visibility = View.VISIBLE
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        //默认的时间选择器文案
        val dateText = "%04d年%02d月%02d日".format(currentYear, currentMonth + 1, currentDay)
        // Setting a default here means the complete button returns a valid date even if the user
        // never scrolls.
        selectedDate = dateText
        datePicker.reset()
        // Receives the zero-based currentMonth without the +1 that the text above uses.
        datePicker.initDate(
            currentYear, currentMonth, currentDay, 0, 0, 59, 999,
            object : WheelDatePicker.OnDateChangedListener {
                override fun onDateChanged(
                    view: WheelDatePicker, selectYear: Int, monthOfYear: Int, dayOfMonth: Int, selectHour: Int,
                    selectMinute: Int, selectSecond: Int, type: Int
                ) {
                    // Writes monthOfYear as received, without adding 1.
                    val text = "%04d年%02d月%02d日".format(selectYear, monthOfYear, dayOfMonth)
                    selectedDate = text
                }
            }
        )
    }

    private fun configureWindow() {
        val attributes = window.attributes
        // Pins the window to the bottom edge. The width assignment below makes it span the full
        // screen width.
        window.setGravity(Gravity.BOTTOM)

        val displayMetrics = DisplayMetrics()
        // Reads the display size so the window width can be set to widthPixels.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        attributes.width = displayMetrics.widthPixels
        // The edited attributes only take effect once they are assigned back to the window.
        window.attributes = attributes
        // Tapping outside the window finishes the activity without setting a result.
        setFinishOnTouchOutside(true)
        window.setWindowAnimations(R.style.dialogWindowAnim)
    }
}
