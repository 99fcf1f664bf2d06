/*
 * Collects housing-fund loan inputs, shows the principal still owed, and opens
 * RepaymentResultActivity with the validated parameters. Edits to amount, term, rate or periods
 * paid, and a change of repayment style, all run recalculateRemaining. It converts the amount from
 * ten-thousands to yuan, runs the calculator for the chosen style, and writes the balance back in
 * ten-thousands. It then re-checks the prepayment against that balance. Focus-loss checks store
 * their results in three flags. The calculate button forces those checks and calls goToResult,
 * which proceeds only when every field is filled and every flag is true.
 */
package com.belronor.repayment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.belronor.BaseCalculatorFragment
import com.belronor.model.PreRepayVo
import com.belronor.widget.BaseCell
import com.belronor.widget.DialogSelectCell
import com.belronor.widget.SelectCell
import unnamed.AmountUtils
import unnamed.AppResource
import unnamed.ArrayUtils
import unnamed.PrepayResultCalculator
import unnamed.ToastUtil

/**
 * The three flags below start false and are read only by goToResult. So a field that was never
 * checked, by losing focus, by a recalculation, or by the calculate button, blocks the jump to the
 * result screen.
 */
open class RepaymentFundFragment : BaseCalculatorFragment() {
    /**
     * 贷款金额标识位
     */
    private var loanAmountValid: Boolean = false

    /**
     * 已还期数标识位
     */
    private var repaymentsNumberValid: Boolean = false

    /**
     * 提前还款金额标识位
     */
    private var prepaymentValid: Boolean = false
    /**
     * goToResult compares getTitle against this exact string and against "商业贷款" to pick a branch,
     * so both values are matched character for character.
     */
    override fun getTitle(): String {
        return "公积金贷款"
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Inflating with a null parent means the layout's root attributes are not resolved against a
     * container, and the lint suppression only silences the warning about that. The fragment
     * manager still attaches the returned view.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppResource.LayoutIds.payment, null)
    }

    /**
     * All cell setup runs here because requireView throws until onCreateView has returned a view.
     * Each lookup goes through findViewById again rather than caching the cell.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.setTitle("贷款金额(万)")
        requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.setSecondHint("10-1000")
        // The amount is entered in ten-thousands and checked inclusively against 10 to 1000,
        // matching the hint. On regaining focus the text is reset to black so a previous red error
        // colour disappears while editing.
        requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.getSecondView().onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        loanAmountValid = validateInput(requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.getSecondView(), 1000.0, 10.0)
                    } else {
                        requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.getSecondView().setTextColor(Color.BLACK)
                    }
                };
        // Term options run from 30 years down to 1. Each option's text is later parsed with toInt,
        // both here in the period bound and in recalculateRemaining, so every entry must be a
        // plain integer string.
        requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.setTitle("期限(年)");
        val dataArray = ArrayUtils.asList(
                arrayOf(
                        DialogSelectCell.Option("30"),
                        DialogSelectCell.Option("29"),
                        DialogSelectCell.Option("28"),
                        DialogSelectCell.Option("27"),
                        DialogSelectCell.Option("26"),
                        DialogSelectCell.Option("25"),
                        DialogSelectCell.Option("24"),
                        DialogSelectCell.Option("23"),
                        DialogSelectCell.Option("22"),
                        DialogSelectCell.Option("21"),
                        DialogSelectCell.Option("20"),
                        DialogSelectCell.Option("19"),
                        DialogSelectCell.Option("18"),
                        DialogSelectCell.Option("17"),
                        DialogSelectCell.Option("16"),
                        DialogSelectCell.Option("15"),
                        DialogSelectCell.Option("14"),
                        DialogSelectCell.Option("13"),
                        DialogSelectCell.Option("12"),
                        DialogSelectCell.Option("11"),
                        DialogSelectCell.Option("10"),
                        DialogSelectCell.Option("9"),
                        DialogSelectCell.Option("8"),
                        DialogSelectCell.Option("7"),
                        DialogSelectCell.Option("6"),
                        DialogSelectCell.Option("5"),
                        DialogSelectCell.Option("4"),
                        DialogSelectCell.Option("3"),
                        DialogSelectCell.Option("2"),
                        DialogSelectCell.Option("1")
                )
        )
        requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.setOptions(dataArray)

        requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.loan_rate)!!.setTitle("贷款利率(%)");
        val rateArray = ArrayUtils.asList(
                arrayOf(
                        DialogSelectCell.Option("0.85倍利率", "2.76"),
                        DialogSelectCell.Option("0.9倍利率", "2.92"),
                        DialogSelectCell.Option("0.95倍利率", "3.09"),
                        DialogSelectCell.Option("基准利率", "3.25"),
                        DialogSelectCell.Option("1.05倍利率", "3.41"),
                        DialogSelectCell.Option("1.1倍利率", "3.58"),
                        DialogSelectCell.Option("1.15倍利率", "3.74"),
                        DialogSelectCell.Option("1.2倍利率", "3.90")
                )
        )
        requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.loan_rate)!!.setOptions(rateArray, 3)
        requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.setTitle("已还期数")
        requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.getSecondView().onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        // The upper bound is the term in months minus one, read when focus leaves
                        // this field, so at least one period always remains. For example, a
                        // 30-year term allows 0 to 359. Changing the term afterwards does not
                        // re-check this field until calculate is pressed.
                        repaymentsNumberValid = validateInput(requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.getSecondView(), requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.getSecondInput().toInt() * 12 - 1.0, 0.0)
                    } else {
                        requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.getSecondView().setTextColor(Color.BLACK)
                    }
                }
        requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.setSecondHint("请输入已还期数")
        requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.setTitle("还款方式")
        requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.setLeftSelectText("等额本息")
        requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.setRightSelectText("等额本金")
        // Switching repayment style recalculates right away, because the equal-installment and
        // equal-principal calculators give different principal paid off for the same inputs.
        requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.setOnSelectListener(object : SelectCell.OnSelectListener {
            override fun onSelect(position: Int) {
                recalculateRemaining()
            }
        })
        requireView().findViewById<BaseCell>(AppResource.ViewIds.remaining_repayment)!!.setTitle("剩余应还(万)")
        requireView().findViewById<BaseCell>(AppResource.ViewIds.remaining_repayment)!!.setSecondHint("待计算")
        // The balance cell cannot take focus or show a cursor, so only recalculateRemaining writes
        // it. Its text becomes the upper bound for the prepayment check.
        val mRemainingView = requireView().findViewById<BaseCell>(AppResource.ViewIds.remaining_repayment)!!.getSecondView()
        mRemainingView.isCursorVisible = false
        mRemainingView.isFocusable = false
        mRemainingView.isFocusableInTouchMode = false
        requireView().findViewById<BaseCell>(AppResource.ViewIds.prepayment)!!.setTitle("提前还款金额(万)")
        requireView().findViewById<BaseCell>(AppResource.ViewIds.prepayment)!!.setSecondHint("请输入部分提前还清金额")
        // The prepayment field has no text watcher, so typing there never triggers a
        // recalculation. It is validated only on focus changes and after each recalculation.
        requireView().findViewById<BaseCell>(AppResource.ViewIds.prepayment)!!.getSecondView().onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> checkPrepayment(hasFocus) }
        requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.setTitle("处理方式")
        requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.setLeftSelectText("年限不变")
        requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.setRightSelectText("月供不变")
        // Text watchers go on the four inputs that feed the calculator. The processing method gets
        // no listener because it is only passed on to the result screen and never affects the
        // balance shown here.
        requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.addTextWatcher(textWatcher)
        requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.addTextWatcher(textWatcher)
        requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.loan_rate)!!.addTextWatcher(textWatcher)
        requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.addTextWatcher(textWatcher)
        // Clearing focus first lets any pending focus-loss check run and update its flag before
        // the flags are read. The period count is then re-checked against the current term,
        // because changing the term alone never re-runs that check. For example, 300 periods
        // become invalid once the term drops to 20 years, whose limit is 239.
        requireView().findViewById<Button>(AppResource.ViewIds.calculator_btn)!!.setOnClickListener {
            requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.getSecondView().clearFocus()
            requireView().findViewById<BaseCell>(AppResource.ViewIds.prepayment)!!.getSecondView().clearFocus()
            requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.getSecondView().clearFocus()
            repaymentsNumberValid = validateInput(requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.getSecondView(), requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.getSecondInput().toInt() * 12 - 1.0, 0.0)
            goToResult()
        }
    }

    /**
     * The upper bound is the balance currently displayed, in ten-thousands, and the lower bound is
     * 0. For example, a shown balance of 45.2 accepts any prepayment from 0 to 45.2. An empty
     * balance, meaning amount or periods are missing, forces prepaymentValid to false.
     */
    private fun checkPrepayment(hasFocus: Boolean) {
        if (!hasFocus) {
            val mRemainingAmount = requireView().findViewById<BaseCell>(AppResource.ViewIds.remaining_repayment)!!.getSecondInput()
            if (TextUtils.isEmpty(mRemainingAmount)) {
                prepaymentValid = false
            } else {
                val amount = mRemainingAmount.toDouble()
                prepaymentValid = validateInput(requireView().findViewById<BaseCell>(AppResource.ViewIds.prepayment)!!.getSecondView(), amount, 0.0)
            }
        } else {
            // Gaining focus only clears the red error colour. Validation waits until focus leaves.
            requireView().findViewById<BaseCell>(AppResource.ViewIds.prepayment)!!.getSecondView().setTextColor(Color.BLACK)
        }
    }

    /**
     * 输入变化时重新计算剩余应还
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        // Only onTextChanged does work, so the balance is recomputed on every keystroke. Text that
        // cannot be parsed, such as a lone "-", throws inside the calculation. The catch turns
        // that into a toast instead of a crash.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Empty

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                recalculateRemaining()
            } catch (e: Exception) {
                ToastUtil.showToast("请输入正确参数")
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Empty
        }

    }

    /**
     * 重新计算剩余应还
     */
    fun recalculateRemaining() {
        // Only the amount and period count are checked for emptiness. Term and rate come from
        // option lists and are parsed directly.
        val amountString = requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.getSecondInput()
        val numberString = requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.getSecondInput()
        // When either input is empty, the balance is blanked. Leaving an old figure would keep
        // validating the prepayment against inputs that no longer exist.
        if (TextUtils.isEmpty(amountString) || TextUtils.isEmpty(numberString)) {
            requireView().findViewById<BaseCell>(AppResource.ViewIds.remaining_repayment)!!.setSecondInput("")
        } else {
            // Select id 0 goes to the equal-installment calculator and any other id to
            // equal-principal.
            if (requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.getSelectId() == 0) {
                // The amount is multiplied by 10000 so the calculator works in yuan. For example,
                // 100 becomes 1,000,000. If principalPaidOff is 120,000, the cell shows the
                // formatted value of 880,000 / 10000, which is 88.
                val mRepaymentResult = PrepayResultCalculator.createEqualInstallment(
                        PreRepayVo(
                                amountString.toDouble() * 10000,
                                requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.getSecondInput().toInt(),
                                requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.loan_rate)!!.getSecondInput().toDouble(),
                                numberString.toInt()
                        ))
                requireView().findViewById<BaseCell>(AppResource.ViewIds.remaining_repayment)!!.setSecondInput(AmountUtils.formatMoney((mRepaymentResult.preRepayVo.getLoanAmount() - mRepaymentResult.principalPaidOff) / 10000))
            } else {
                val mRepaymentResult = PrepayResultCalculator.createEqualPrincipal(
                        PreRepayVo(
                                amountString.toDouble() * 10000,
                                requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.getSecondInput().toInt(),
                                requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.loan_rate)!!.getSecondInput().toDouble(),
                                numberString.toInt()
                        ))
                requireView().findViewById<BaseCell>(AppResource.ViewIds.remaining_repayment)!!.setSecondInput(AmountUtils.formatMoney((mRepaymentResult.preRepayVo.getLoanAmount() - mRepaymentResult.principalPaidOff) / 10000))
            }
            // The balance just changed, so the prepayment is re-checked against the new bound with
            // focus treated as lost. prepaymentValid follows the balance even if the prepayment
            // field is never touched. An empty prepayment just returns false with no colour change
            // or toast.
            checkPrepayment(false)
        }
    }

    /**
     * 跳转到结算界面
     */
    open fun goToResult() {
        // Empty fields and false flags both return silently. Any message to the user comes from
        // the earlier validation toasts.
        val amountString = requireView().findViewById<BaseCell>(AppResource.ViewIds.loan_amount)!!.getSecondInput()
        val numberString = requireView().findViewById<BaseCell>(AppResource.ViewIds.repayments_number)!!.getSecondInput()
        val prepaymentString = requireView().findViewById<BaseCell>(AppResource.ViewIds.prepayment)!!.getSecondInput()
        if (TextUtils.isEmpty(amountString) ||
                TextUtils.isEmpty(numberString) ||
                TextUtils.isEmpty(prepaymentString)
        ) {
            return
        }
        if (!loanAmountValid || !prepaymentValid || !repaymentsNumberValid) {
            return
        }
        val mRepaymentParams = PreRepayVo(
                amountString.toDouble() * 10000, // 贷款（万）换算成元
                requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.term)!!.getSecondInput().toInt(),
                requireView().findViewById<DialogSelectCell>(AppResource.ViewIds.loan_rate)!!.getSecondInput().toDouble(),
                numberString.toInt()
        )
        // The prepayment is converted from ten-thousands to yuan like the loan amount. For
        // example, 20 becomes 200,000.
        mRepaymentParams.setPrepayAmount(prepaymentString.toDouble() * 10000) // 提前还款金额，万换算成元

        // The PreRepayVo is carried as an Intent extra, so it must be Serializable or Parcelable.
        // The two selection ids travel as plain ints under "RepayType" and "ProcessType".
        val mIntent = Intent(activity, RepaymentResultActivity::class.java)
        mIntent.putExtra("RepaymentInput", mRepaymentParams)
        mIntent.putExtra("RepayType", requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.getSelectId())
        mIntent.putExtra("ProcessType", requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.getSelectId())
        startActivity(mIntent)

        // 按还款方式、处理方式与贷款类型区分的分支目前均无操作
        if (requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.getSelectId() == 0 &&
                requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.getSelectId() == 0) {
            if (getTitle() == "公积金贷款") {
            } else if (getTitle() == "商业贷款") {
            }
        } else if (requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.getSelectId() == 1 &&
                requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.getSelectId() == 0) {
            if (getTitle() == "公积金贷款") {
            } else if (getTitle() == "商业贷款") {
            }
        } else if (requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.getSelectId() == 0 &&
                requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.getSelectId() == 1) {
            if (getTitle() == "公积金贷款") {
            } else if (getTitle() == "商业贷款") {
            }
        } else if (requireView().findViewById<SelectCell>(AppResource.ViewIds.repayment_style)!!.getSelectId() == 1 &&
                requireView().findViewById<SelectCell>(AppResource.ViewIds.processing_method)!!.getSelectId() == 1) {
            if (getTitle() == "公积金贷款") {
            } else if (getTitle() == "商业贷款") {
            }
        }
    }

    //校验输入
    private fun validateInput(editText: EditText, maxValue: Double, minValue: Double): Boolean {
        val str = editText.getText().toString()
        if (TextUtils.isEmpty(str)) return false

        // Non-numeric text is shown in red and returns false.
        val `val` = try {
            java.lang.Double.parseDouble(str)
        } catch (e: NumberFormatException) {
            editText.setTextColor(Color.RED)
            return false
        }
        if (`val` < minValue) {
            editText.setTextColor(Color.RED)
            ToastUtil.showToast("参数不合理，低于最小数额" + AmountUtils.formatMoney(minValue))
            return false
        } else if (`val` > maxValue) {
            editText.setTextColor(Color.RED)
            ToastUtil.showToast("参数不合理，超出最大数额" + AmountUtils.formatMoney(maxValue))
            return false
        } else {
            editText.setTextColor(Color.BLACK)
            return true
        }
    }
}
