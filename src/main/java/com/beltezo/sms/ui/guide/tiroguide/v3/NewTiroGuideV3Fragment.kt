/*
 * Inflates one guide page and fills its title and subtitle from the integer stored under KEY_INDEX
 * in the fragment's arguments. Index 0 describes bill management and index 1 describes repayment
 * reminders.
 */
package com.beltezo.sms.ui.guide.tiroguide.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenritra.base.ui.base.BaseFragment
import com.beltezo.sms.R

class NewTiroGuideV3Fragment : BaseFragment() {

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(layoutInflater, viewGroup, bundle)
        return layoutInflater?.inflate(R.layout.new_tiro_guide_v3_fragment, viewGroup, false)
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // If the arguments are missing the value is null, and then no branch matches. An index
        // other than 0 or 1 also matches none, so the layout keeps its own texts.
        when (arguments?.getInt(KEY_INDEX)) {
            0 -> {
                view.findViewById<TextView>(R.id.titleTv)!!.text = "智能账单管理"
                view.findViewById<TextView>(R.id.subTitleTv)!!.text = "生活账单、网银账单管理"
            }
            1 -> {
                view.findViewById<TextView>(R.id.titleTv)!!.text = "贴心还款提醒"
                view.findViewById<TextView>(R.id.subTitleTv)!!.text = "从添加账单开始"
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_INDEX = "indexKey"
    }
}
