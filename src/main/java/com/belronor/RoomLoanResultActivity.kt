/*
 * Shows the result of a mortgage calculation: onCreate reads whichever of three parcelable result
 * types the intent carries, fills the summary card from it, and labels a four-column table. The
 * same result object is then handed to a private RecyclerView adapter, which renders one striped
 * row per repayment period. The intent must carry at least one of the three results, because the
 * adapter dereferences the result with !! as soon as the list asks for its item count.
 */
package com.belronor

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.belronor.model.BaseRoomLoanResult
import com.belronor.model.CombineFundAndBusinessLoanResult
import com.belronor.model.EqualPrincipalAndInterestRoomLoanResult
import com.belronor.model.EqualPrincipalRoomLoanResult
import com.belronor.widget.ResultCardView
import unnamed.AmountUtils
import unnamed.AppResource
import unnamed.ResultViewHolder
import unnamed.SecondHandDataManager

/**
 * Result screen for room loans; the shared screen structure comes from BaseResultActivity, and
 * this class only fills in the mortgage-specific content.
 */
class RoomLoanResultActivity : BaseResultActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("房贷计算结果")
        // All three extras are read up front; the if/else chain below decides which one wins if
        // more than one is present.
        val equalPrincipalAndInterestRoomLoanResult = intent.getParcelableExtra<EqualPrincipalAndInterestRoomLoanResult>(EqualPrincipalAndInterestRoomLoanResult.extraKey)
        val equalPrincipalRoomLoan = intent.getParcelableExtra<EqualPrincipalRoomLoanResult>(EqualPrincipalRoomLoanResult.extraKey)
        val combineFundAndBusinessLoanResult = intent.getParcelableExtra<CombineFundAndBusinessLoanResult>(CombineFundAndBusinessLoanResult.extraKey)
        // Read under the combined loan's type key and defaulting to 0 when absent; only the
        // combined-loan branch looks at it, to choose between the monthly-payment and
        // first-month-payment labels.
        val type = intent.getIntExtra(CombineFundAndBusinessLoanResult.typeExtraKey, 0)
        val cardContentLayout = this.findViewById<RelativeLayout>(AppResource.ViewIds.card_content)!!
        cardContentLayout.setBackgroundResource(AppResource.ResIds.room_loan_bg)
        // Stays null if none of the three extras is present, which the adapter does not tolerate.
        var result: BaseRoomLoanResult? = null

        // Precedence is equal principal-and-interest first, then equal principal, then combined
        // fund and business loan; the first non-null result is used.
        if (equalPrincipalAndInterestRoomLoanResult != null) {
            result = equalPrincipalAndInterestRoomLoanResult
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setMainValue("月供", AmountUtils.formatMoney(equalPrincipalAndInterestRoomLoanResult.monthlyRepay), " 元")
            // Totals are divided by 10000.0 so they display in units of ten thousand yuan, e.g. a
            // totalRepayMoney of 1250000.0 is passed as 125.0 with the 万元 suffix.
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setLeftItemValue("还款总额", AmountUtils.formatMoney(equalPrincipalAndInterestRoomLoanResult.totalRepayMoney / 10000.0), " 万元")
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setRightItemValue("支付利息", AmountUtils.formatMoney(equalPrincipalAndInterestRoomLoanResult.totalInterest / 10000.0), " 万元")
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setMiddleItemValue("还款期数", equalPrincipalAndInterestRoomLoanResult.periodCount.toString())
        } else if (equalPrincipalRoomLoan != null) {
            result = equalPrincipalRoomLoan
            // Under equal principal the payment shrinks each month, so the headline is labelled as
            // the first month's payment.
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setMainValue("首月月供", AmountUtils.formatMoney(equalPrincipalRoomLoan.firstMonthlyRepay), " 元")
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setLeftItemValue("还款总额", AmountUtils.formatMoney(equalPrincipalRoomLoan.totalRepayMoney / 10000.0), " 万元")
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setRightItemValue("利息", AmountUtils.formatMoney(equalPrincipalRoomLoan.totalInterest / 10000.0), " 万元")
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setMiddleItemValue("还款期数", equalPrincipalRoomLoan.periodCount.toString())
        } else if (combineFundAndBusinessLoanResult != null) {
            result = combineFundAndBusinessLoanResult
            // Type 0 is treated like equal payments, where the first month's amount is every
            // month's amount; any other value gets the first-month label.
            if (type == 0) {
                // The headline is built from the first period rather than a stored field, e.g.
                // principal 3000.0 plus interest 2000.0 shows 5000.0, so periodList must not be
                // empty here.
                this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setMainValue("月供", AmountUtils.formatMoney(combineFundAndBusinessLoanResult.periodList.get(0).repayPrincipal + combineFundAndBusinessLoanResult.periodList.get(0).repayInterest), " 元")
            } else {
                this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setMainValue("首月月供", AmountUtils.formatMoney(combineFundAndBusinessLoanResult.periodList.get(0).repayPrincipal + combineFundAndBusinessLoanResult.periodList.get(0).repayInterest), " 元")
            }

            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setLeftItemValue("还款总额", AmountUtils.formatMoney(combineFundAndBusinessLoanResult.totalRepayMoney / 10000.0), " 万元")
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setRightItemValue("利息", AmountUtils.formatMoney(combineFundAndBusinessLoanResult.totalInterest / 10000.0), " 万元")
            this.findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.setMiddleItemValue("还款期数", combineFundAndBusinessLoanResult.periodCount.toString())
        }

        // The four headers must stay in the same order as the four text fields set in
        // onBindViewHolder.
        val bottomLayout = this.findViewById<LinearLayout>(AppResource.ViewIds.result_bottom_1)!!
        bottomLayout.setVisibility(View.VISIBLE)
        val itemTextview = this.findViewById<TextView>(AppResource.ViewIds.head_item1)!!
        itemTextview.setText("期数")
        val item2TextView = this.findViewById<TextView>(AppResource.ViewIds.head_item2)!!
        item2TextView.setText("月供本金(元)")
        val item3TextView = this.findViewById<TextView>(AppResource.ViewIds.head_item3)!!
        item3TextView.setText("月供利息(元)")
        val item4TextView = this.findViewById<TextView>(AppResource.ViewIds.head_item4)!!
        item4TextView.setText("待还本金(元)")
        val resultRecycleView = this.findViewById<RecyclerView>(AppResource.ViewIds.result_list)!!
        resultRecycleView.setLayoutManager(LinearLayoutManager(this))
        resultRecycleView.setAdapter(RoomLoanResultAdapter(this, result))
        // Called only after the card and list are fully set up.
        SecondHandDataManager.getInstance().onResultShown()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Reads the period list straight from the shared result object; the activity reference is only
     * used as the context for inflating rows.
     */
    private class RoomLoanResultAdapter(private val activity: RoomLoanResultActivity, private val result: BaseRoomLoanResult?) : RecyclerView.Adapter<ResultViewHolder>() {

        override fun getItemCount(): Int {
            // One row per repayment period.
            return result!!.periodList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(activity).inflate(AppResource.LayoutIds.lay_result_detail_child, parent, false)
            return ResultViewHolder(view)
        }

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            val period = result!!.periodList.get(position)
            // Odd positions get a light grey background and even positions white, so rows
            // alternate; both branches must set a colour because views are recycled.
            if (position % 2 != 0) {
                holder.detailContent.setBackgroundColor(Color.parseColor("#F5F5F5"))
            } else {
                holder.detailContent.setBackgroundColor(Color.WHITE)
            }

            holder.firstText.setText(period.periodIndex)
            holder.secondText.setText(AmountUtils.formatMoney(period.repayPrincipal))
            holder.thirdText.setText(AmountUtils.formatMoney(period.repayInterest))
            // Show tiny leftovers from floating-point rounding as zero
            var remain = period.remainingPrincipal
            // The window is open at both ends, e.g. -0.0004 becomes 0.0, while 0.001 or -0.001 is
            // shown as is.
            if (remain > -0.001 && remain < 0.001) {
                remain = 0.0
            }
            holder.fourthText.setText(AmountUtils.formatMoney(remain))
        }
    }
}
