package com.belronor.room

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belronor.BaseCalculatorFragment
import com.belronor.widget.BaseCell
import com.belronor.widget.DialogSelectCell
import com.belronor.widget.SelectCell
import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.ArrayUtils
import unnamed.SecondHandDataManager
import unnamed.ToastUtil

/**
 * 二手房的计算界面
 */
class SecondHandRoomFragment : BaseCalculatorFragment() {

    override fun getTitle(): String = "二手房"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.activity_room_second_hand, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val root = view!!
        root.findViewById<SelectCell>(ViewIds.purchase_type)!!.setTitle("房屋类型")
        root.findViewById<SelectCell>(ViewIds.purchase_type)!!.setLeftSelectText("普通住宅")
        root.findViewById<SelectCell>(ViewIds.purchase_type)!!.setRightSelectText("非普通住宅")
        root.findViewById<BaseCell>(ViewIds.area)!!.setTitle("房屋建筑面积（平米）")
        root.findViewById<BaseCell>(ViewIds.area)!!.setSecondHint("请输入建筑面积")
        root.findViewById<BaseCell>(ViewIds.total_price)!!.setTitle("房屋总价（万元）")
        root.findViewById<BaseCell>(ViewIds.total_price)!!.setSecondHint("请输入总价")
        root.findViewById<BaseCell>(ViewIds.original_price)!!.setTitle("原购买价（万元）")
        root.findViewById<BaseCell>(ViewIds.original_price)!!.setSecondHint("请输入卖方当初购买价")
        root.findViewById<DialogSelectCell>(ViewIds.house_years)!!.setTitle("房产证年限")
        // Option values are RoomPurchaseFees' houseYears codes.
        root.findViewById<DialogSelectCell>(ViewIds.house_years)!!.setOptions(ArrayUtils.asList(arrayOf(
                DialogSelectCell.Option("不满2年", "0"),
                DialogSelectCell.Option("满2年", "1"),
                DialogSelectCell.Option("满5年", "2"))), 2)
        root.findViewById<SelectCell>(ViewIds.only_house)!!.setTitle("卖方家庭唯一住房")
        root.findViewById<SelectCell>(ViewIds.only_house)!!.setLeftSelectText("是")
        root.findViewById<SelectCell>(ViewIds.only_house)!!.setRightSelectText("否")
        root.findViewById<SelectCell>(ViewIds.first_set)!!.setTitle("买方家庭首次购房")
        root.findViewById<SelectCell>(ViewIds.first_set)!!.setLeftSelectText("是")
        root.findViewById<SelectCell>(ViewIds.first_set)!!.setRightSelectText("否")
        root.findViewById<Button>(ViewIds.calculator_btn)!!.setOnClickListener {
            SecondHandDataManager.getInstance().setCalculatorName(getTitle())
            SecondHandDataManager.getInstance().commit()
            calculate()
        }
    }

    fun calculate() {
        val root = view!!
        val area = root.findViewById<BaseCell>(ViewIds.area)!!.getSecondInput()
        val totalPrice = root.findViewById<BaseCell>(ViewIds.total_price)!!.getSecondInput()
        val originalPrice = root.findViewById<BaseCell>(ViewIds.original_price)!!.getSecondInput()
        if (area.isEmpty()) {
            ToastUtil.showToast("请输入房屋建筑面积")
            return
        }
        if (totalPrice.isEmpty()) {
            ToastUtil.showToast("请输入房屋总价")
            return
        }
        if (originalPrice.isEmpty()) {
            ToastUtil.showToast("请输入原购买价")
            return
        }
        val secondHand = SecondHandBean()
        secondHand.purchaseType = root.findViewById<SelectCell>(ViewIds.purchase_type)!!.getSelectId()
        secondHand.area = area.toDoubleOrNull() ?: run {
            ToastUtil.showToast("请输入房屋建筑面积")
            return
        }
        // Prices are entered in 万元 and kept in yuan.
        secondHand.totalPrice = (totalPrice.toDoubleOrNull() ?: run {
            ToastUtil.showToast("请输入房屋总价")
            return
        }) * 10000
        secondHand.originalPrice = (originalPrice.toDoubleOrNull() ?: run {
            ToastUtil.showToast("请输入原购买价")
            return
        }) * 10000
        secondHand.houseYears = root.findViewById<DialogSelectCell>(ViewIds.house_years)!!.getSecondInput().toInt()
        secondHand.onlyHouse = root.findViewById<SelectCell>(ViewIds.only_house)!!.getSelectId() == SelectCell.LEFT_SELECT_ID
        secondHand.firstPurchase = root.findViewById<SelectCell>(ViewIds.first_set)!!.getSelectId() == SelectCell.LEFT_SELECT_ID
        val intent = Intent(this.context, RoomPurchaseResultActivity::class.java)
        intent.putExtra(RoomPurchaseResultActivity.SECOND_HAND, secondHand)
        startActivity(intent)
    }
}
