/*
 * Builds the pre-tax social insurance and housing fund form, which has four BaseCell inputs for
 * salary, social security base, fund base and fund proportion. When a field loses focus,
 * validateInput checks it against a fixed range and stores the result in that field's flag. The
 * calculate button clears focus from all four inputs so the flags can refresh, records the
 * calculator name, then calls calculate. calculate runs only when every field is filled and every
 * flag is true. It then opens FiveInsuranceResultActivity with a PreTaxVo. The flags and calculate
 * are open to subclasses.
 */
package com.belronor.fiveinsurance

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.belronor.BaseCalculatorFragment
import com.belronor.model.PreTaxVo
import com.belronor.widget.BaseCell
import unnamed.AmountUtils
import unnamed.R
import unnamed.SecondHandDataManager
import unnamed.ToastUtil

/***
 * fragment，计算用户五险一金
 */
open class FiveInsuranceBeforeFragment : BaseCalculatorFragment() {
    /**
     * The three range flags start as false, so calculate does nothing until each of those fields
     * has passed a check on losing focus.
     */
    var salaryValid = false
    var socialSecurityValid = false
    var fundValid = false
    /**
     * Starts as true because the proportion field is prefilled with "12.00", which is inside the
     * 5–12 range.
     */
    var fundProportionValid = true

    override fun getTitle(): String {
        return "计算税后"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null root means the layout's root layout parameters are not applied
        // against any container.
        return inflater.inflate(R.layout.five_insurance_and_one_gold_before, null)
    }

    override fun onStart() {
        super.onStart()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The city cell is hidden, so the form shows only the four inputs.
        requireView().findViewById<BaseCell>(R.id.city)!!.visibility = View.GONE
        // 月薪输入框布局
        requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!
                .setTitle("税前月薪(元)")
        requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!
                .setSecondHint("1000-99999")
        requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!
                .secondView
                .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The allowed range is 1000 to 99999, inclusive at both ends, matching the hint.
                salaryValid = validateInput(//输入框校验
                        requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!
                        .secondView,99999.0,1000.0)
            } else {
                //获取焦点时，输入框颜色设为黑色
                requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!
                        .secondView
                        .setTextColor(Color.BLACK)
            }
        }

        // 社保输入框布局
        requireView().findViewById<BaseCell>(R.id.social_security)!!
                .setTitle("社保缴存基数(元)")
        requireView().findViewById<BaseCell>(R.id.social_security)!!
                .setSecondHint("2000-25000")
        requireView().findViewById<BaseCell>(R.id.social_security)!!
                .secondView
                .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The social security base is checked against 2000 to 25000 inclusive.
                socialSecurityValid = validateInput(//输入框校验
                        requireView().findViewById<BaseCell>(R.id.social_security)!!.secondView,25000.0,2000.0)
            } else {
                //获取焦点时，输入框颜色设为黑色
                requireView().findViewById<BaseCell>(R.id.social_security)!!.secondView
                        .setTextColor(Color.BLACK)
            }
        }

        // 公积金输入框布局
        requireView().findViewById<BaseCell>(R.id.fund)!!
                .setTitle("公积金缴存基数(元)")
        requireView().findViewById<BaseCell>(R.id.fund)!!
                .setSecondHint("2000-25000")
        requireView().findViewById<BaseCell>(R.id.fund)!!
                .secondView
                .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The fund base uses the same 2000 to 25000 range as the social security base.
                fundValid = validateInput(//输入框校验
                        requireView().findViewById<BaseCell>(R.id.fund)!!
                        .secondView,25000.0,2000.0)
            } else {
                //获取焦点时，输入框颜色设为黑色
                requireView().findViewById<BaseCell>(R.id.fund)!!
                        .secondView
                        .setTextColor(Color.BLACK)
            }
        }
        // 公积金缴存比例输入框布局
        requireView().findViewById<BaseCell>(R.id.fund_proportion)!!
                .setTitle("公积金缴存比例 (%)")
        requireView().findViewById<BaseCell>(R.id.fund_proportion)!!
                .setSecondHint("5.00-12.00")
        // The prefill is why fundProportionValid can start as true.
        requireView().findViewById<BaseCell>(R.id.fund_proportion)!!
                .secondInput = "12.00"

        requireView().findViewById<BaseCell>(R.id.fund_proportion)!!
                .secondView
                .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // 5 and 12 pass as inclusive bounds, while 4.99 fails. Clearing the field sets the
                // flag to false.
                fundProportionValid = validateInput(//输入框校验
                        requireView().findViewById<BaseCell>(R.id.fund_proportion)!!
                        .secondView,12.0,5.0)
            } else {
                //获取焦点时，输入框颜色设为黑色
                requireView().findViewById<BaseCell>(R.id.fund_proportion)!!.secondView
                        .setTextColor(Color.BLACK)
            }
        }

        requireView().findViewById<Button>(R.id.calculator_btn)!!.setOnClickListener {
            // clearFocus makes whichever input has focus lose it, which fires that input's
            // listener. Its flag is therefore updated before calculate reads it.
            requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!.secondView.clearFocus()
            requireView().findViewById<BaseCell>(R.id.social_security)!!.secondView.clearFocus()
            requireView().findViewById<BaseCell>(R.id.fund)!!.secondView.clearFocus()
            requireView().findViewById<BaseCell>(R.id.fund_proportion)!!.secondView.clearFocus()
            // getTitle is virtual, so the subclass records "反推税前" here instead of "计算税后".
            SecondHandDataManager.getInstance().setCalculatorName(getTitle())
            SecondHandDataManager.getInstance().commit()
            calculate()
        }
    }
    /**
     * Empty text returns false and leaves the text colour as it is. Non-numeric text turns red and
     * returns false with no toast. A value below min or above max turns red and shows a toast with
     * the bound. Any value within [min, max] turns black and returns true.
     */
    fun validateInput(tv: EditText,max:Double,min:Double): Boolean {
        val inputText = tv.text.toString()
        if (inputText.isEmpty()) {
            return false
        }
        val money = inputText.toDoubleOrNull() ?: run {
            tv.setTextColor(Color.RED)
            return false
        }
        return if (money < min) {
            tv.setTextColor(Color.RED)
            ToastUtil.showToast("参数不合理，低于最小数额" + AmountUtils.formatMoney(min))
            false
        } else if (money > max) {
            tv.setTextColor(Color.RED)
            ToastUtil.showToast("参数不合理，超出最大数额" + AmountUtils.formatMoney(max))
            false
        } else {
            tv.setTextColor(Color.BLACK)
            true
        }
    }

    /**
     * 社保，公积金计算方法
     */
    open fun calculate() {
        val Cardbase =
                requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!.secondInput //月薪
        val Baseofpublicac = requireView().findViewById<BaseCell>(R.id.fund)!!.secondInput //公积金缴存基数
        val Baseofsocial = requireView().findViewById<BaseCell>(R.id.social_security)!!.secondInput //社保缴存基数
        // A blank field or any false flag ends the call silently. Each field's own error was
        // already shown when it lost focus.
        if (TextUtils.isEmpty(Cardbase) || TextUtils.isEmpty(Baseofpublicac) || TextUtils.isEmpty(Baseofsocial) || !fundValid || !fundProportionValid || !salaryValid || !socialSecurityValid) {
            return
        }
        val preTaxVo = PreTaxVo().apply {
            salary = Cardbase.toDouble()
            fundBase = Baseofpublicac.toDouble()
            socialSecurityBase = Baseofsocial.toDouble()
            // The percentage becomes a fraction, so 8.5 becomes 0.085. This value is not checked
            // for emptiness here and depends on fundProportionValid being true.
            fundProportion = requireView().findViewById<BaseCell>(R.id.fund_proportion)!!.secondInput.toDouble()/100

        }
        val intent = Intent(activity, FiveInsuranceResultActivity::class.java).apply {
            putExtra("PreTax", preTaxVo)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
