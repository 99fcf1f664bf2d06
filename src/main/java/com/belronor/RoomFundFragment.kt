package com.belronor

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belronor.model.EqualPrincipalAndInterestRoomLoanResult
import com.belronor.model.EqualPrincipalRoomLoanResult
import com.belronor.model.RoomLoanVo
import com.belronor.widget.BaseCell
import com.belronor.widget.DialogSelectCell
import com.belronor.widget.SelectCell
import unnamed.AppResource.LayoutIds
import unnamed.AppResource.ViewIds
import unnamed.ArrayUtils
import unnamed.RoomLoanCalculator
import unnamed.SecondHandDataManager
import unnamed.ToastUtil

/**
 * 公积金贷款: a housing-fund loan. Its layout holds the fields of both loan kinds; this page shows
 * the fund ones, RoomBusinessFragment the business ones and RoomCombineFragment all of them.
 */
open class RoomFundFragment : BaseCalculatorFragment() {

    override fun getTitle(): String = "公积金贷款"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_room_loan, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val root = view!!
        root.findViewById<BaseCell>(ViewIds.loan_business_amount)!!.setTitle("商业贷款金额(万)")
        root.findViewById<BaseCell>(ViewIds.loan_business_amount)!!.setSecondHint("请输入贷款金额")
        root.findViewById<DialogSelectCell>(ViewIds.loan_business_rate)!!.setTitle("商业贷款利率(%)")
        // Index 3 is the benchmark rate (基准利率) of each table.
        root.findViewById<DialogSelectCell>(ViewIds.loan_business_rate)!!.setOptions(ArrayUtils.asList(BUSINESS_RATES), 3)
        root.findViewById<BaseCell>(ViewIds.loan_fund_amount)!!.setTitle("公积金贷款金额(万)")
        root.findViewById<BaseCell>(ViewIds.loan_fund_amount)!!.setSecondHint("请输入贷款金额")
        root.findViewById<DialogSelectCell>(ViewIds.loan_fund_rate)!!.setTitle("公积金贷款利率(%)")
        root.findViewById<DialogSelectCell>(ViewIds.loan_fund_rate)!!.setOptions(ArrayUtils.asList(FUND_RATES), 3)
        root.findViewById<DialogSelectCell>(ViewIds.term)!!.setTitle("贷款期限(年)")
        root.findViewById<DialogSelectCell>(ViewIds.term)!!.setOptions(ArrayUtils.asList(Array(30) { DialogSelectCell.Option((30 - it).toString()) }))
        root.findViewById<SelectCell>(ViewIds.repayment_style)!!.setTitle("还款方式")
        root.findViewById<SelectCell>(ViewIds.repayment_style)!!.setLeftSelectText("等额本息")
        root.findViewById<SelectCell>(ViewIds.repayment_style)!!.setRightSelectText("等额本金")
        root.findViewById<BaseCell>(ViewIds.loan_business_amount)!!.visibility = View.GONE
        root.findViewById<DialogSelectCell>(ViewIds.loan_business_rate)!!.visibility = View.GONE
        root.findViewById<BaseCell>(ViewIds.loan_fund_amount)!!.visibility = View.VISIBLE
        root.findViewById<DialogSelectCell>(ViewIds.loan_fund_rate)!!.visibility = View.VISIBLE
        root.findViewById<Button>(ViewIds.calculator_btn)!!.setOnClickListener {
            SecondHandDataManager.getInstance().setCalculatorName(getTitle())
            SecondHandDataManager.getInstance().commit()
            calculate()
        }
    }

    /**
     * Every amount field on show must hold an amount above 0; the first that does not is named
     * in a toast and the check fails.
     */
    open fun checkInput(): Boolean {
        for (id in intArrayOf(ViewIds.loan_business_amount, ViewIds.loan_fund_amount)) {
            val cell = view!!.findViewById<BaseCell>(id)!!
            if (cell.visibility != View.VISIBLE) {
                continue
            }
            val amount = cell.getSecondInput().toDoubleOrNull()
            if (amount == null || amount <= 0) {
                ToastUtil.showToast(if (id == ViewIds.loan_fund_amount) "请输入正确的公积金贷款金额" else "请输入正确的商业贷款金额")
                return false
            }
        }
        return true
    }

    open fun calculate() {
        // 公积金贷款金额（万）
        val amount = view!!.findViewById<BaseCell>(ViewIds.loan_fund_amount)!!.getSecondInput()
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.showToast("请输入公积金贷款金额")
            return
        }
        if (!checkInput()) {
            return
        }
        val vo = RoomLoanVo()
        vo.setLoanAmount(amount.toDouble() * 10000)
        vo.setLoanTerm(view!!.findViewById<DialogSelectCell>(ViewIds.term)!!.getSecondInput().toInt())
        vo.setFundLoanRate(view!!.findViewById<DialogSelectCell>(ViewIds.loan_fund_rate)!!.getSecondInput().toDouble())
        val intent = Intent(activity, RoomLoanResultActivity::class.java)
        if (view!!.findViewById<SelectCell>(ViewIds.repayment_style)!!.getSelectId() == SelectCell.LEFT_SELECT_ID) {
            // 等额本息
            intent.putExtra(EqualPrincipalAndInterestRoomLoanResult.extraKey, RoomLoanCalculator.calculateEqualPrincipalAndInterest(vo))
        } else {
            // 等额本金
            intent.putExtra(EqualPrincipalRoomLoanResult.extraKey, RoomLoanCalculator.calculateEqualPrincipal(vo))
        }
        startActivity(intent)
    }

    companion object {
        /** Commercial loans over five years: the benchmark 4.90% and its usual multiples. */
        val BUSINESS_RATES = arrayOf(
                DialogSelectCell.Option("0.85倍利率", "4.17"),
                DialogSelectCell.Option("0.9倍利率", "4.41"),
                DialogSelectCell.Option("0.95倍利率", "4.66"),
                DialogSelectCell.Option("基准利率", "4.90"),
                DialogSelectCell.Option("1.05倍利率", "5.15"),
                DialogSelectCell.Option("1.1倍利率", "5.39"),
                DialogSelectCell.Option("1.15倍利率", "5.64"),
                DialogSelectCell.Option("1.2倍利率", "5.88")
        )

        /** Housing-fund loans over five years: the benchmark 3.25% and its multiples. */
        val FUND_RATES = arrayOf(
                DialogSelectCell.Option("0.85倍利率", "2.76"),
                DialogSelectCell.Option("0.9倍利率", "2.92"),
                DialogSelectCell.Option("0.95倍利率", "3.09"),
                DialogSelectCell.Option("基准利率", "3.25"),
                DialogSelectCell.Option("1.05倍利率", "3.41"),
                DialogSelectCell.Option("1.1倍利率", "3.58"),
                DialogSelectCell.Option("1.15倍利率", "3.74"),
                DialogSelectCell.Option("1.2倍利率", "3.90")
        )
    }
}
