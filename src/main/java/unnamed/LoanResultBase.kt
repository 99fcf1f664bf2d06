/*
 * Holds the fields shared by every prepayment result, filled by PrepayResultCalculator, plus
 * percentages derived from them.
 */
package unnamed

import com.belronor.model.PreRepayVo

abstract class LoanResultBase {
    /**
     * lateinit: reading reducedPeriodPercent before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preRepayVo: PreRepayVo
    var totalPayment: Double = 0.0
    var totalInterest: Double = 0.0
    var monthlyPaymentSum: Double = 0.0
    var principalPaidOff: Double = 0.0
    var interestPaidOff: Double = 0.0
    var interestSaved: Double = 0.0
    var remainingPeriods: Int = 0
    abstract val newMonthlyPayment: Double
    abstract val paymentReducedPercent: Double
    /**
     * Interest saved as a share of interest not yet paid: 2250 of 3900 − 1150 gives 81.82; equal
     * totals divide by zero and yield Infinity or NaN.
     */
    val progressPercent: Double
        get() = this.interestSaved / (this.totalInterest - this.interestPaidOff) * 100.0
    /**
     * Periods cut as a share of those left: term 12, 2 made, 6 remaining gives (12 − 2 − 6) × 100
     * / 10 = 40.
     */
    val reducedPeriodPercent: Double
        get() {
            val reducedPeriods = preRepayVo.termMonths() - preRepayVo.paymentsMade() - remainingPeriods
            val totalPeriods = preRepayVo.termMonths() - preRepayVo.paymentsMade()
            return reducedPeriods * 100.0 / totalPeriods
        }
}
