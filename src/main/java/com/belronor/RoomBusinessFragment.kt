/*
 * Commercial-loan tab of the housing loan calculator. It reuses the layout and checks of
 * RoomFundFragment but shows only the business amount and rate fields. calculate reads the form
 * into a RoomLoanVo, runs the calculation chosen by the repayment style and opens
 * RoomLoanResultActivity with the result.
 */
package com.belronor

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belronor.model.EqualPrincipalAndInterestRoomLoanResult
import com.belronor.model.EqualPrincipalRoomLoanResult
import com.belronor.model.RoomLoanVo
import com.belronor.widget.BaseCell
import com.belronor.widget.DialogSelectCell
import com.belronor.widget.SelectCell
import unnamed.AppResource.ViewIds
import unnamed.RoomLoanCalculator

class RoomBusinessFragment : RoomFundFragment() {

    override fun getTitle(): String = "商业贷款"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the inherited onActivityCreated, so these visibility settings are the last
        // ones applied.
        view!!.findViewById<BaseCell>(ViewIds.loan_business_amount)!!.visibility = View.VISIBLE // 贷款金额
        view!!.findViewById<DialogSelectCell>(ViewIds.loan_business_rate)!!.visibility = View.VISIBLE // 贷款利率
        view!!.findViewById<BaseCell>(ViewIds.loan_fund_amount)!!.visibility = View.GONE // 公积金贷款金额
        view!!.findViewById<DialogSelectCell>(ViewIds.loan_fund_rate)!!.visibility = View.GONE //公积金贷款利率
    }

    override fun calculate() {
        // 贷款金额（万）
        val amount = view!!.findViewById<BaseCell>(ViewIds.loan_business_amount)!!.getSecondInput()
        // An empty amount ends the calculation with no message. checkInput then decides whether
        // the rest of the form is used.
        if(!TextUtils.isEmpty(amount)){
            if(checkInput()){
                val vo = RoomLoanVo()
                // The amount is entered in units of ten thousand, so an input of 150 becomes
                // 1,500,000.
                vo.setLoanAmount(amount.toDouble() * 10000) // 商业贷款总金额
                // 贷款期限
                vo.setLoanTerm(view!!.findViewById<DialogSelectCell>(ViewIds.term)!!.getSecondInput().toInt())

                // 商业贷款利率
                vo.setBusinessLoanRate(view!!.findViewById<DialogSelectCell>(ViewIds.loan_business_rate)!!.getSecondInput().toDouble())

                // Any selection other than the left option (等额本息) falls through to the
                // equal-principal calculation.
                if(view!!.findViewById<SelectCell>(ViewIds.repayment_style)!!.getSelectId() == SelectCell.LEFT_SELECT_ID){
                // 等额本息
                    val result = RoomLoanCalculator.calculateEqualPrincipalAndInterest(vo)
                    val intent = Intent(activity, RoomLoanResultActivity::class.java)
                    // Each result type is stored under its own class's extraKey, so the result
                    // screen receives one of two keys depending on the repayment style.
                    intent.putExtra(EqualPrincipalAndInterestRoomLoanResult.extraKey, result)
                    startActivity(intent)
                }else{
                    //等额本金
                    val result = RoomLoanCalculator.calculateEqualPrincipal(vo)
                    val intent = Intent(activity, RoomLoanResultActivity::class.java)
                    intent.putExtra(EqualPrincipalRoomLoanResult.extraKey, result)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
