/*
 * Reuses the pre-tax form, its focus validators and its validity flags, but relabels the salary
 * field as after-tax income. It then sends the inputs to FiveInsuranceResultActivity as an
 * AfterTaxVo under the key "AfterTax".
 */
package com.belronor.fiveinsurance

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.belronor.model.AfterTaxVo
import com.belronor.widget.BaseCell
import unnamed.R

class FiveInsuranceAfterFragment : FiveInsuranceBeforeFragment() {

    override fun getTitle(): String {
        return "反推税前"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super.onActivityCreated has set the pre-tax title, so this title replaces it.
        // The hint and the 1000–99999 check on this field are unchanged.
        requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!
            .setTitle("税后月薪 (元)")
    }

    override fun calculate() {
        val afterTaxIncome =
            requireView().findViewById<BaseCell>(R.id.monthly_salary_before_tax)!!.secondInput
        val Cardbase = requireView().findViewById<BaseCell>(R.id.fund)!!.secondInput
        val socialCardbase =
            requireView().findViewById<BaseCell>(R.id.social_security)!!.secondInput
        // The flags are set by the parent's focus-loss listeners, so a field that was never left
        // after editing still holds its old flag. Any failure returns silently.
        if (TextUtils.isEmpty(afterTaxIncome) || TextUtils.isEmpty(Cardbase)
            || TextUtils.isEmpty(socialCardbase)
            || !fundValid || !fundProportionValid || !salaryValid || !socialSecurityValid
        ) {
            return
        }
        val afterTaxVo = AfterTaxVo().apply {
            salary = afterTaxIncome.toDouble()
            fundBase = Cardbase.toDouble()
            socialSecurityBase = socialCardbase.toDouble()
            // Turns the percentage into a fraction, so "12.00" becomes 0.12.
            fundProportion = requireView().findViewById<BaseCell>(R.id.fund_proportion)!!.secondInput.toDouble()/100
        }
        val intent = Intent(activity, FiveInsuranceResultActivity::class.java).apply {
            // The key differs from the "PreTax" key used by the parent's calculate.
            putExtra("AfterTax",afterTaxVo)
        }
        startActivity(intent)

    }

    override fun onStart() {
        super.onStart()
    }
}
