package com.belronor

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belronor.model.CombineFundAndBusinessLoanResult
import com.belronor.model.RoomLoanVo
import com.belronor.widget.BaseCell
import com.belronor.widget.DialogSelectCell
import com.belronor.widget.SelectCell
import unnamed.AppResource.ViewIds
import unnamed.LoanMethod
import unnamed.RoomLoanCalculator
import unnamed.ToastUtil

/**
 * 组合贷款: a fund loan and a business loan over the same term, repaid the same way, shown as one.
 */
class RoomCombineFragment : RoomFundFragment() {

    override fun getTitle(): String = "组合贷款"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<BaseCell>(ViewIds.loan_business_amount)!!.visibility = View.VISIBLE
        view!!.findViewById<DialogSelectCell>(ViewIds.loan_business_rate)!!.visibility = View.VISIBLE
    }

    override fun calculate() {
        val fundAmount = view!!.findViewById<BaseCell>(ViewIds.loan_fund_amount)!!.getSecondInput()
        val businessAmount = view!!.findViewById<BaseCell>(ViewIds.loan_business_amount)!!.getSecondInput()
        if (TextUtils.isEmpty(fundAmount)) {
            ToastUtil.showToast("请输入公积金贷款金额")
            return
        }
        if (TextUtils.isEmpty(businessAmount)) {
            ToastUtil.showToast("请输入商业贷款金额")
            return
        }
        if (!checkInput()) {
            return
        }
        val term = view!!.findViewById<DialogSelectCell>(ViewIds.term)!!.getSecondInput().toInt()
        val fundVo = RoomLoanVo()
        fundVo.setLoanAmount(fundAmount.toDouble() * 10000)
        fundVo.setLoanTerm(term)
        fundVo.setFundLoanRate(view!!.findViewById<DialogSelectCell>(ViewIds.loan_fund_rate)!!.getSecondInput().toDouble())
        val businessVo = RoomLoanVo()
        businessVo.setLoanAmount(businessAmount.toDouble() * 10000)
        businessVo.setLoanTerm(term)
        businessVo.setBusinessLoanRate(view!!.findViewById<DialogSelectCell>(ViewIds.loan_business_rate)!!.getSecondInput().toDouble())
        // The type extra: 0 等额本息, 1 等额本金; the result screen labels the first payment by it.
        val equalInstallment = view!!.findViewById<SelectCell>(ViewIds.repayment_style)!!.getSelectId() == SelectCell.LEFT_SELECT_ID
        val method = if (equalInstallment) LoanMethod.EqualPrincipalAndInterest else LoanMethod.EqualPrincipal
        val intent = Intent(activity, RoomLoanResultActivity::class.java)
        intent.putExtra(CombineFundAndBusinessLoanResult.extraKey, RoomLoanCalculator.calculateCombined(fundVo, businessVo, method))
        intent.putExtra(CombineFundAndBusinessLoanResult.typeExtraKey, if (equalInstallment) 0 else 1)
        startActivity(intent)
    }
}
