/*
 * Provides the new-house input form for the purchase fee calculator. onActivityCreated labels the
 * selection and input cells, and it wires the tip icon to an explanatory dialog and the button to
 * calculate. calculate validates area and unit price, packs every field into a NewHandBean, and
 * starts RoomPurchaseResultActivity with it under the "NewHand" extra. Every view lookup goes
 * through view!!, so this code must only run while the fragment's view exists.
 */
package com.belronor.room

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.belronor.BaseCalculatorFragment
import com.belronor.widget.BaseCell
import com.belronor.widget.SelectCell
import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.CustomDialog
import unnamed.Logger
import unnamed.ToastUtil

/**
 * 新房的计算界面
 */
class NewRoomFragment: BaseCalculatorFragment() {

    override fun getTitle(): String = "新房"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with a null parent, so its root layout parameters are not
        // resolved against the container.
        return inflater.inflate(LayoutIds.activity_room_new, null)
    }

    /**
     * Cell setup happens here, after the view exists, because every lookup dereferences view!!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<SelectCell>(ViewIds.purchase_type)!!.setTitle("购房类型")
        view!!.findViewById<SelectCell>(ViewIds.purchase_type)!!.setLeftSelectText("普通住宅")
        view!!.findViewById<SelectCell>(ViewIds.purchase_type)!!.setRightSelectText("非普通住宅")
        // Tapping the tip registered with 0 opens the house type explanation dialog.
        view!!.findViewById<SelectCell>(ViewIds.purchase_type)!!.setTipClickListener(0) {
            showNewHouseDescDialog()
        }
        view!!.findViewById<BaseCell>(ViewIds.area)!!.setTitle("房屋建筑面积（平米）")
        view!!.findViewById<BaseCell>(ViewIds.area)!!.setSecondHint("请输入建筑面积")
        view!!.findViewById<BaseCell>(ViewIds.total_price)!!.setTitle("房屋单价（元）")
        view!!.findViewById<BaseCell>(ViewIds.total_price)!!.setSecondHint("请输入单价")
        view!!.findViewById<SelectCell>(ViewIds.elevator)!!.setTitle("有无电梯")
        view!!.findViewById<SelectCell>(ViewIds.elevator)!!.setLeftSelectText("有")
        view!!.findViewById<SelectCell>(ViewIds.elevator)!!.setRightSelectText("无")
        view!!.findViewById<SelectCell>(ViewIds.first_set)!!.setTitle("买方家庭首次购房")
        view!!.findViewById<SelectCell>(ViewIds.first_set)!!.setLeftSelectText("是")
        view!!.findViewById<SelectCell>(ViewIds.first_set)!!.setRightSelectText("否")
        view!!.findViewById<Button>(ViewIds.calculator_btn)!!.setOnClickListener {
            calculate()
        }
    }

    /**
     * The lint warning is suppressed because the message is a hard-coded literal rather than a
     * string resource.
     */
    @SuppressLint("SetTextI18n")
    private fun showNewHouseDescDialog() {
        // Any failure while building or showing the dialog is logged and swallowed, so a tip tap
        // cannot crash the fragment.
        try {
            val builder = CustomDialog.Builder(this.context)
            val dialogView = LayoutInflater.from(this.context).inflate(LayoutIds.dialog_new_house_desc, null)
            // These casts assume the dialog layout's view types. A mismatch throws
            // ClassCastException, which the catch below logs.
            val closeBtn = dialogView.findViewById<View>(ViewIds.close_btn) as ImageView
            val confirmBtn = dialogView.findViewById<View>(ViewIds.confirm_btn) as Button
            val messageTv = dialogView.findViewById<View>(ViewIds.message_tv) as TextView
            messageTv.setText("满足以下任意一条，即为非普通住宅，否则就是普通住宅：\n" +
                "一、住宅小区建筑容积率在1.0以下（不含1.0）；（除高档别墅外，平常的居民楼一般都在1.0及以上）\n" +
                "二、 单套建筑面积在144平米以上（含144平方米）\n" +
                "三、实际成交价格高于该区市场指导价1.2倍以上（不含1.2倍）")
            builder.setView(dialogView)
            val dialog = builder.create()
            // Both buttons only dismiss the dialog; no choice is recorded.
            confirmBtn.setOnClickListener(ConfirmDismissListener(dialog))
            closeBtn.setOnClickListener(CloseDismissListener(dialog))
            dialog.show()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * The listener keeps the dialog it dismisses and ignores the clicked view.
     */
    private class ConfirmDismissListener(val dialog: CustomDialog): View.OnClickListener {
        override fun onClick(it: View?) {
            dialog.dismiss()
        }
    }

    private class CloseDismissListener(val dialog: CustomDialog): View.OnClickListener {
        override fun onClick(it: View?) {
            dialog.dismiss()
        }
    }

    fun calculate() {
        if (view!!.findViewById<BaseCell>(ViewIds.area)!!.getSecondInput().isEmpty()) {
            ToastUtil.showToast("请输入房屋建筑面积")
            return
        }
        if (view!!.findViewById<BaseCell>(ViewIds.total_price)!!.getSecondInput().isEmpty()) {
            ToastUtil.showToast("请输入购房单价")
            return
        }
        val newHand = NewHandBean()
        //购房类型
        newHand.purchaseType = view!!.findViewById<SelectCell>(ViewIds.purchase_type)!!.getSelectId()
        //面积
        newHand.area = view!!.findViewById<BaseCell>(ViewIds.area)!!.getSecondInput().toDoubleOrNull() ?: run {
            ToastUtil.showToast("请输入房屋建筑面积")
            return
        }
        //单价
        newHand.unitPrice = view!!.findViewById<BaseCell>(ViewIds.total_price)!!.getSecondInput().toDoubleOrNull() ?: run {
            ToastUtil.showToast("请输入购房单价")
            return
        }
        //电梯
        newHand.hasElevator = view!!.findViewById<SelectCell>(ViewIds.elevator)!!.getSelectId() == SelectCell.LEFT_SELECT_ID
        //首次购房
        newHand.firstPurchase = view!!.findViewById<SelectCell>(ViewIds.first_set)!!.getSelectId() == SelectCell.LEFT_SELECT_ID
        val intent = Intent(this.context, RoomPurchaseResultActivity::class.java)
        // putExtra only accepts NewHandBean if it is Parcelable or Serializable, and the result
        // page must read it back under the same "NewHand" key.
        intent.putExtra("NewHand", newHand)
        startActivity(intent)
    }

    /**
     * This only delegates to the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
