package com.belronor.carloan

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.belronor.model.RoomLoanVo
import com.belronor.widget.BaseCell
import com.belronor.widget.CalculatorBaseActivity
import com.belronor.widget.DialogSelectCell
import com.belronor.widget.ResultCardView
import unnamed.AmountUtils
import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.ArrayUtils
import unnamed.RoomLoanCalculator
import unnamed.SecondHandDataManager
import unnamed.ToastUtil

/**
 * 车贷计算器: the down payment is a share of the car price, and the rest is a loan repaid in equal
 * monthly instalments (等额本息, the same formula as the mortgage calculator). The result is shown
 * on this page.
 */
class CarCalculatorActivity : CalculatorBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_car_calculator)
        toolbarTitle = "车贷计算器"
        findViewById<BaseCell>(ViewIds.car_price)!!.setTitle("车辆价格(万元)")
        findViewById<BaseCell>(ViewIds.car_price)!!.setSecondHint("请输入车辆价格")
        findViewById<DialogSelectCell>(ViewIds.down_payment)!!.setTitle("首付比例")
        // Option values are the down payment in percent.
        findViewById<DialogSelectCell>(ViewIds.down_payment)!!.setOptions(ArrayUtils.asList(Array(6) {
            DialogSelectCell.Option("${(it + 2) * 10}%", "${(it + 2) * 10}")
        }), 1)
        findViewById<DialogSelectCell>(ViewIds.term)!!.setTitle("贷款期限(年)")
        findViewById<DialogSelectCell>(ViewIds.term)!!.setOptions(ArrayUtils.asList(Array(5) { DialogSelectCell.Option((it + 1).toString()) }), 2)
        findViewById<BaseCell>(ViewIds.loan_rate)!!.setTitle("贷款年利率(%)")
        findViewById<BaseCell>(ViewIds.loan_rate)!!.setSecondHint("请输入年利率")
        // The benchmark rate of loans over one to five years.
        findViewById<BaseCell>(ViewIds.loan_rate)!!.setSecondInput("4.75")
        findViewById<Button>(ViewIds.calculator_btn)!!.setOnClickListener {
            SecondHandDataManager.getInstance().setCalculatorName("车贷")
            SecondHandDataManager.getInstance().commit()
            calculate()
        }
    }

    private fun calculate() {
        val price = findViewById<BaseCell>(ViewIds.car_price)!!.getSecondInput().toDoubleOrNull()
        if (price == null || price <= 0) {
            ToastUtil.showToast("请输入正确的车辆价格")
            return
        }
        val rate = findViewById<BaseCell>(ViewIds.loan_rate)!!.getSecondInput().toDoubleOrNull()
        if (rate == null || rate <= 0) {
            ToastUtil.showToast("请输入正确的贷款年利率")
            return
        }
        val carPrice = price * 10000
        val downPayment = carPrice * findViewById<DialogSelectCell>(ViewIds.down_payment)!!.getSecondInput().toInt() / 100.0
        val vo = RoomLoanVo()
        vo.setLoanAmount(carPrice - downPayment)
        vo.setLoanTerm(findViewById<DialogSelectCell>(ViewIds.term)!!.getSecondInput().toInt())
        vo.setBusinessLoanRate(rate)
        val result = RoomLoanCalculator.calculateEqualPrincipalAndInterest(vo)
        val card = findViewById<ResultCardView>(ViewIds.result_card)!!
        card.setMainValue("月供", AmountUtils.formatMoney(result.monthlyRepay), " 元")
        card.setLeftItemValue("首付款", AmountUtils.formatMoney(downPayment), " 元")
        card.setMiddleItemValue("贷款金额", AmountUtils.formatMoney(vo.principal()))
        card.setRightItemValue("支付利息", AmountUtils.formatMoney(result.totalInterest), " 元")
        findViewById<View>(ViewIds.card_content)!!.visibility = View.VISIBLE
    }
}
