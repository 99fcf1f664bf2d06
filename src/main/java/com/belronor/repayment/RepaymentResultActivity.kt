/*
 * Shows the results of a loan prepayment calculation. onCreate reads a PreRepayVo and two integer
 * flags from the launching intent, and the flags pick one of four PrepayResultCalculator results.
 * That result fills the main result card and two bottom cards. The first bottom card's content
 * depends on the runtime type of the result.
 */
package com.belronor.repayment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belronor.BaseResultActivity
import com.belronor.model.PreRepayVo
import com.belronor.widget.ResultBottomCardView
import com.belronor.widget.ResultCardView
import unnamed.AmountUtils
import unnamed.AppResource.DrawableIds
import unnamed.AppResource.ViewIds
import unnamed.ExtraPaymentResult
import unnamed.KeepTermResult
import unnamed.PrepayResultCalculator

/**
 * 提前还款结果页面
 */
class RepaymentResultActivity: BaseResultActivity() {

    /**
     * These are the intent extra keys a caller sets. INTENT_INPUT is required, while REPAY_TYPE
     * and PROCESS_TYPE default to 0 when absent.
     */
    companion object {
        const val INTENT_INPUT = "RepaymentInput"
        const val REPAY_TYPE = "RepayType"
        const val PROCESS_TYPE = "ProcessType"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("提前还款计算结果")
        // The !! makes the page fail at once if it was started without the input extra.
        val repayInput = intent.getParcelableExtra<PreRepayVo>(INTENT_INPUT)!!
        val repayType = intent.getIntExtra(REPAY_TYPE, 0)
        val processType = intent.getIntExtra(PROCESS_TYPE, 0)
        // The flag pair chooses the calculation: (0,0) keeps the term, (1,0) is extra payment and
        // (0,1) shortens the term. Any other pair, such as (1,1) or an unexpected value like 2,
        // falls through to reduce payment.
        val result = when {
            repayType == 0 && processType == 0 -> PrepayResultCalculator.createKeepTerm(repayInput)
            repayType == 1 && processType == 0 -> PrepayResultCalculator.createExtraPayment(repayInput)
            repayType == 0 && processType == 1 -> PrepayResultCalculator.createShortenTerm(repayInput)
            else -> PrepayResultCalculator.createReducePayment(repayInput)
        }
        findViewById<RelativeLayout>(ViewIds.card_content)!!.setBackgroundResource(DrawableIds.repayment_bg)
        // Only the label differs here: processType 0 reads "新月供", anything else reads "月供".
        if (processType == 0) {
            findViewById<ResultCardView>(ViewIds.result_card)!!.setMainValue("新月供", AmountUtils.formatMoney(result.newMonthlyPayment), " 元")
        } else {
            findViewById<ResultCardView>(ViewIds.result_card)!!.setMainValue("月供", AmountUtils.formatMoney(result.newMonthlyPayment), " 元")
        }
        // Totals are divided by 10000 so they show in 万元. For example, 1,250,000 becomes 125.0
        // before formatting.
        findViewById<ResultCardView>(ViewIds.result_card)!!.setLeftItemValue("剩余还款总额", AmountUtils.formatMoney(result.newTotalPayment / 10000.0), " 万元")
        findViewById<ResultCardView>(ViewIds.result_card)!!.setRightItemValue("剩余总利息", AmountUtils.formatMoney(result.newTotalInterest / 10000.0), " 万元")
        findViewById<ResultCardView>(ViewIds.result_card)!!.setMiddleItemValue("剩余还款期数", "${result.remainingPeriods}")
        // The second bottom row is made visible for every result type.
        findViewById<LinearLayout>(ViewIds.result_bottom_2)!!.visibility = View.VISIBLE
        // The smart cast gives each branch access to fields that only that result subtype has. Any
        // result that is neither KeepTermResult nor ExtraPaymentResult gets the period-reduction
        // display.
        if (result is KeepTermResult) {
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setTitle("平均每月月供减少 (元)")
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setSubTitle("-¥ " + AmountUtils.formatMoney(result.principal - result.monthlyPaymentAmount))
            // toInt truncates the percentage, so 37.9 becomes 37.
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setProgress(result.paymentReducedPercent.toInt(), Color.parseColor("#FC8E22"))
        } else if (result is ExtraPaymentResult) {
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setTitle("平均每月月供减少 (元)")
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setSubTitle("-¥ " + AmountUtils.formatMoney(result.periodicPrepayment))
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setProgress(result.prepaymentPercent.toInt(), Color.parseColor("#FC8E22"))
        } else {
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setTitle("总还款期数减少（期）")
            // These are the periods left under the original term, counted as years times 12 minus
            // paid months. For example, 30 years with 24 paid gives 336; if remainingPeriods is
            // 300, the subtitle reads "- 36".
            val totalPrePayNum = repayInput.getLoanYears() * 12 - repayInput.getPaidMonths()
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setSubTitle("- ${totalPrePayNum - result.remainingPeriods}" )
            findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_1)!!.setProgress(result.reducedPeriodPercent.toInt(), Color.parseColor("#FC8E22"))
        }
        // The second card always shows interest saved in 万元, whatever the calculation type.
        findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_2)!!.setTitle("利息总额减少 (万元)")
        findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_2)!!.setSubTitle("-¥ " + AmountUtils.formatMoney(result.interestSaved / 10000.0))
        findViewById<ResultBottomCardView>(ViewIds.result_bottom_card_2)!!.setProgress(result.progressPercent.toInt(), Color.parseColor("#3389FF"))
    }

    /**
     * This only delegates to the superclass.
     */
    override fun onStart() {
        super.onStart()
    }
}
