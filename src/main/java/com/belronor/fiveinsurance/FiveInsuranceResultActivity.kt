/*
 * Shows the result of a social insurance and housing fund calculation. onCreate reads either a
 * PreTax or an AfterTax parcel from the launching intent, runs the matching TaxCalculator method,
 * and fills a summary card with salary, income tax and total deductions. It then builds six
 * DeductItem rows of formatted total, company and personal amounts from the ResultVo. The private
 * ResultAdapter binds these rows into a striped RecyclerView under the four header texts set just
 * before it.
 */
package com.belronor.fiveinsurance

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
import com.belronor.model.AfterTaxVo
import com.belronor.model.PreTaxVo
import com.belronor.widget.ResultCardView
import unnamed.AppResource
import unnamed.AmountUtils
import unnamed.ResultViewHolder
import unnamed.ResultVo
import unnamed.SecondHandDataManager
import unnamed.TaxCalculator

/**
 * 五险一金结果页面
 */
class FiveInsuranceResultActivity : BaseResultActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("五险一金计算结果")
        //判断计算类型
        val preTaxVo: PreTaxVo? = intent.getParcelableExtra("PreTax")
        // The intent must carry one of the two extras; PreTax is checked first, and if neither is
        // present the afterTaxVo!! below throws a NullPointerException.
        val afterTaxVo: AfterTaxVo? = intent.getParcelableExtra("AfterTax")
        var resultVo: ResultVo?=null
        if(preTaxVo!=null) { //说明是税前工资
            resultVo=TaxCalculator.calculateFromPreTax(preTaxVo)
        }else{ //说明是税后工资
            resultVo=TaxCalculator.calculateFromAfterTax(afterTaxVo!!)
        }
        findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.reset()
        if (preTaxVo != null) { //说明是税前工资
            findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.addAfterTaxRow("税后工资", AmountUtils.formatMoney(resultVo.getAfterTexMoney()))
            findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.addPersonalTaxRow("个人所得税", AmountUtils.formatMoney(resultVo.taxDeduct))
            findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.addInsuranceRow("五险一金", AmountUtils.formatMoney(resultVo.getTotalDeduct()))
        }else{
            // For after-tax input the card's first row shows the reconstructed pre-tax salary:
            // after-tax salary plus tax plus total deductions, e.g. 8000 + 200 + 1800 = 10000.
            findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.addAfterTaxRow("税前工资", AmountUtils.formatMoney(afterTaxVo!!.salary+resultVo.taxDeduct+resultVo.getTotalDeduct()))
            findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.addPersonalTaxRow("个人所得税", AmountUtils.formatMoney(resultVo.taxDeduct))
            findViewById<ResultCardView>(AppResource.ViewIds.result_card)!!.addInsuranceRow("五险一金", AmountUtils.formatMoney(resultVo.getTotalDeduct()))
        }
        //设置底部栏
        findViewById<LinearLayout>(AppResource.ViewIds.result_bottom_1)!!.visibility= View.VISIBLE
        findViewById<TextView>(AppResource.ViewIds.head_item1)!!.text="项目"
        findViewById<TextView>(AppResource.ViewIds.head_item2)!!.text="合计缴纳"
        findViewById<TextView>(AppResource.ViewIds.head_item3)!!.text="公司缴纳"
        findViewById<TextView>(AppResource.ViewIds.head_item4)!!.text="个人缴纳"
        // itemNames, companyDeducts, personDeducts and totalDeducts are parallel lists indexed by
        // the loop below, so all four must keep the same six entries in the same order.
        val itemList= ArrayList<DeductItem>()
        val itemNames = arrayListOf(
                "公积金",
                "养老金",
                "医疗",
                "失业",
                "工伤",
                "生育"
        )
        val companyDeducts = arrayListOf(
                AmountUtils.formatMoney(resultVo.companyDeductMoney.fundDeduct),
                AmountUtils.formatMoney(resultVo.companyDeductMoney.pensionDeduct),
                AmountUtils.formatMoney(resultVo.companyDeductMoney.medicalDeduct),
                AmountUtils.formatMoney(resultVo.companyDeductMoney.unemploymentDeduct),
                AmountUtils.formatMoney(resultVo.companyDeductMoney.workInjuryDeduct),
                AmountUtils.formatMoney(resultVo.companyDeductMoney.maternityInsuranceDeduct)
        )
        val personDeducts = arrayListOf(AmountUtils.formatMoney(resultVo.personDeductMoney.fundDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.pensionDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.medicalDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.unemploymentDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.workInjuryDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.maternityInsuranceDeduct)
        )
        // Totals add the raw person and company numbers before formatting rather than adding
        // formatted strings, e.g. 960 personal plus 960 company fund gives one formatted 1920.
        val totalDeducts= arrayListOf(AmountUtils.formatMoney(resultVo.personDeductMoney.fundDeduct+resultVo.companyDeductMoney.fundDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.pensionDeduct+resultVo.companyDeductMoney.pensionDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.medicalDeduct+resultVo.companyDeductMoney.medicalDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.unemploymentDeduct+resultVo.companyDeductMoney.unemploymentDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.workInjuryDeduct+resultVo.companyDeductMoney.workInjuryDeduct),
                AmountUtils.formatMoney(resultVo.personDeductMoney.maternityInsuranceDeduct+resultVo.companyDeductMoney.maternityInsuranceDeduct)
        )
        // 0..5 is inclusive, covering exactly six indices, one per insurance type.
        for(i in 0..5){
            // The named arguments cross over: company amounts go into personDeduct and personal
            // amounts into companyDeduct. onBindViewHolder writes personDeduct to the third
            // column, headed 公司缴纳, so each amount ends up under its matching header.
            val deductItem = DeductItem(name = itemNames[i], totalDeduct = totalDeducts[i], personDeduct = companyDeducts[i], companyDeduct = personDeducts[i])
            itemList.add(deductItem)
        }
        findViewById<RecyclerView>(AppResource.ViewIds.result_list)!!.layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(AppResource.ViewIds.result_list)!!.adapter=ResultAdapter(this, itemList)
        // The manager is notified only after the card and the list have been filled.
        SecondHandDataManager.getInstance().onResultShown()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Keeps a reference to the activity to get a LayoutInflater and reads the given list directly,
     * without copying it.
     */
    private class ResultAdapter(val activity: FiveInsuranceResultActivity, val list: ArrayList<DeductItem>) : RecyclerView.Adapter<ResultViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; passing
            // parent still lets the layout params be resolved.
            val view= LayoutInflater.from(activity).inflate(AppResource.LayoutIds.lay_result_detail_child,parent,false)
            return ResultViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            val deductItem = list[position]
            // Alternates row backgrounds: even positions such as 0 are white, odd positions such
            // as 1 are light grey.
            if(position%2!=0){
                holder.detailContent.setBackgroundColor(Color.parseColor("#F5F5F5"))
            }else{
                holder.detailContent.setBackgroundColor(Color.WHITE)
            }
            holder.firstText.text=deductItem.name
            holder.secondText.text=deductItem.totalDeduct
            holder.thirdText.text=deductItem.personDeduct
            holder.fourthText.text=deductItem.companyDeduct
        }

    }

    /**
     * Holds already formatted strings, so the adapter only assigns text and does no arithmetic or
     * formatting.
     */
    private class DeductItem(val name: String, val totalDeduct: String, val personDeduct: String, val companyDeduct: String)

}
