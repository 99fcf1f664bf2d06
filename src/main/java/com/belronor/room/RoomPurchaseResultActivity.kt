package com.belronor.room

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belronor.BaseResultActivity
import com.belronor.widget.ResultCardView
import unnamed.AmountUtils
import unnamed.AppResource
import unnamed.ResultViewHolder
import unnamed.SecondHandDataManager

/**
 * 购房交易费计算结果: the fees of a new house ("NewHand" extra, a NewHandBean) or of a
 * second-hand one ("SecondHand" extra, a SecondHandBean), from RoomPurchaseFees.
 */
class RoomPurchaseResultActivity : BaseResultActivity() {

    companion object {
        const val NEW_HAND = "NewHand"
        const val SECOND_HAND = "SecondHand"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("购房交易费计算结果")
        val newHand = intent.getSerializableExtra(NEW_HAND) as NewHandBean?
        val fees: List<RoomPurchaseFees.Fee>
        val price: Double
        if (newHand != null) {
            fees = RoomPurchaseFees.newHouse(newHand)
            price = newHand.area * newHand.unitPrice
        } else {
            val secondHand = intent.getSerializableExtra(SECOND_HAND) as SecondHandBean
            fees = RoomPurchaseFees.secondHand(secondHand)
            price = secondHand.totalPrice
        }
        val total = fees.sumByDouble { it.amount }
        val card = findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!
        card.setMainValue("税费合计", AmountUtils.formatMoney(total), " 元")
        card.setLeftItemValue("房款总价", AmountUtils.formatMoney(price / 10000.0), " 万元")
        card.setRightItemValue("总计", AmountUtils.formatMoney((price + total) / 10000.0), " 万元")

        findViewById<LinearLayout>(AppResource.ViewIds.result_bottom_1)!!.visibility = View.VISIBLE
        findViewById<TextView>(AppResource.ViewIds.head_item1)!!.text = "项目"
        findViewById<TextView>(AppResource.ViewIds.head_item2)!!.text = "计税依据"
        findViewById<TextView>(AppResource.ViewIds.head_item3)!!.text = "税率"
        findViewById<TextView>(AppResource.ViewIds.head_item4)!!.text = "金额(元)"
        val list = findViewById<RecyclerView>(AppResource.ViewIds.result_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = FeeAdapter(fees)
        SecondHandDataManager.getInstance().onResultShown()
    }

    private class FeeAdapter(private val fees: List<RoomPurchaseFees.Fee>) : RecyclerView.Adapter<ResultViewHolder>() {

        override fun getItemCount(): Int = fees.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            return ResultViewHolder(LayoutInflater.from(parent.context).inflate(AppResource.LayoutIds.lay_result_detail_child, parent, false))
        }

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            val fee = fees[position]
            holder.detailContent.setBackgroundColor(if (position % 2 != 0) Color.parseColor("#F5F5F5") else Color.WHITE)
            holder.firstText.text = fee.name
            holder.secondText.text = fee.base
            holder.thirdText.text = fee.rate
            holder.fourthText.text = AmountUtils.formatMoney(fee.amount)
        }
    }
}
