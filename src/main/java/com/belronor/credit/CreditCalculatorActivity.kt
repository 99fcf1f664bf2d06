package com.belronor.credit

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.belronor.widget.BaseCell
import com.belronor.widget.CalculatorBaseActivity
import com.belronor.widget.DialogSelectCell
import com.belronor.widget.ResultCardView
import unnamed.AmountUtils
import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.ArrayUtils
import unnamed.SecondHandDataManager
import unnamed.ToastUtil

/**
 * 信用卡分期计算器: what each instalment and the fees come to; the result is shown on this page.
 */
class CreditCalculatorActivity : CalculatorBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_credit_calculator)
        toolbarTitle = "信用卡分期计算器"
        findViewById<BaseCell>(ViewIds.credit_amount)!!.setTitle("分期金额(元)")
        findViewById<BaseCell>(ViewIds.credit_amount)!!.setSecondHint("请输入分期金额")
        findViewById<DialogSelectCell>(ViewIds.credit_periods)!!.setTitle("分期期数")
        findViewById<DialogSelectCell>(ViewIds.credit_periods)!!.setOptions(ArrayUtils.asList(arrayOf(
                DialogSelectCell.Option("3期", "3"),
                DialogSelectCell.Option("6期", "6"),
                DialogSelectCell.Option("9期", "9"),
                DialogSelectCell.Option("12期", "12"),
                DialogSelectCell.Option("18期", "18"),
                DialogSelectCell.Option("24期", "24"))), 3)
        findViewById<BaseCell>(ViewIds.credit_fee_rate)!!.setTitle("每期手续费率(%)")
        findViewById<BaseCell>(ViewIds.credit_fee_rate)!!.setSecondHint("请输入每期手续费率")
        findViewById<Button>(ViewIds.calculator_btn)!!.setOnClickListener {
            SecondHandDataManager.getInstance().setCalculatorName("信用卡分期")
            SecondHandDataManager.getInstance().commit()
            calculate()
        }
    }

    private fun calculate() {
        val amount = findViewById<BaseCell>(ViewIds.credit_amount)!!.getSecondInput().toDoubleOrNull()
        if (amount == null || amount <= 0) {
            ToastUtil.showToast("请输入正确的分期金额")
            return
        }
        val feeRate = findViewById<BaseCell>(ViewIds.credit_fee_rate)!!.getSecondInput().toDoubleOrNull()
        if (feeRate == null || feeRate < 0) {
            ToastUtil.showToast("请输入正确的手续费率")
            return
        }
        val installment = CreditInstallment(amount, findViewById<DialogSelectCell>(ViewIds.credit_periods)!!.getSecondInput().toInt(), feeRate)
        val card = findViewById<ResultCardView>(ViewIds.result_card)!!
        card.setMainValue("每期还款", AmountUtils.formatMoney(installment.repayPerPeriod), " 元")
        card.setLeftItemValue("总手续费", AmountUtils.formatMoney(installment.totalFee), " 元")
        card.setMiddleItemValue("每期手续费", AmountUtils.formatMoney(installment.feePerPeriod))
        card.setRightItemValue("还款总额", AmountUtils.formatMoney(installment.totalRepay), " 元")
        findViewById<View>(ViewIds.card_content)!!.visibility = View.VISIBLE
    }
}
