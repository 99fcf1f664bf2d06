package com.belronor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.R
import unnamed.ResourceUtil

/**
 * A two-option toggle built on BaseCell. Exactly one side is highlighted at a time, and selectId
 * always names that side.
 */
class SelectCell : BaseCell {
    companion object {
        /**
         * The select id of the left option; the right one is 1.
         */
        const val LEFT_SELECT_ID = 0
        private var RIGHT_SELECT_ID = 1
    }

    /**
     * 默认选中左边
     */
    private var selectId = LEFT_SELECT_ID

    fun getSelectId(): Int = selectId

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0):super(context, attrs, defStyleAttr){
        findViewById<EditText>(R.id.cell_second_title)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.select_lay)!!.visibility = View.VISIBLE
        // Sets the default highlight without notifying anyone, since no listener can be attached
        // yet.
        selectLeft()

        findViewById<TextView>(R.id.select_left)!!.setOnClickListener {
            selectLeft()
            // Fires only on taps, with 0 for left and 1 for right. Tapping the side that is
            // already selected still notifies.
            selectListener?.onSelect(0)
        }
        findViewById<TextView>(R.id.select_right)!!.setOnClickListener {
            selectRight()
            selectListener?.onSelect(1)
        }
    }

    /**
     * The chosen side gets a filled background and white text, and the other side gets grey.
     * selectRight mirrors this.
     */
    private fun selectLeft() {
        selectId = LEFT_SELECT_ID
        findViewById<TextView>(R.id.select_left)!!.background = ResourceUtil.getDrawable(R.drawable.selected_text_bg_left)
        findViewById<TextView>(R.id.select_right)!!.background = ResourceUtil.getDrawable(R.drawable.normal_text_bg_right)
        findViewById<TextView>(R.id.select_left)!!.setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.select_right)!!.setTextColor(Color.parseColor("#919191"))
    }

    private fun selectRight() {
        selectId = RIGHT_SELECT_ID
        findViewById<TextView>(R.id.select_left)!!.background = ResourceUtil.getDrawable(R.drawable.normal_text_bg_left)
        findViewById<TextView>(R.id.select_right)!!.background = ResourceUtil.getDrawable(R.drawable.selected_text_bg_right)
        findViewById<TextView>(R.id.select_right)!!.setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.select_left)!!.setTextColor(Color.parseColor("#919191"))
    }

    fun setLeftSelectText(title:String){
        findViewById<TextView>(R.id.select_left)!!.text = title
    }

    fun setRightSelectText(title:String){
        findViewById<TextView>(R.id.select_right)!!.text = title
    }

    /**
     * Null until set, so taps before then only change the highlight.
     */
    private var selectListener: OnSelectListener? = null

    fun setOnSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }

    interface OnSelectListener {
        fun onSelect(position:Int)
    }
}
