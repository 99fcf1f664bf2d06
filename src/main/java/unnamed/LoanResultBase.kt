package unnamed

import com.belronor.model.PreRepayVo

abstract class LoanResultBase {
    /**
     * lateinit: reading remainingPeriodPercent before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preRepayVo: PreRepayVo
    var totalPayment: Double = 0.0
    var totalInterest: Double = 0.0
    var monthlyPaymentSum: Double = 0.0
    var principalPaidOff: Double = 0.0
    var interestPaidOff: Double = 0.0
    var remainingPrincipal: Double = 0.0
    var paidPeriods: Int = 0
    abstract val prepaidRatio: Double
    abstract val interestSavedRatio: Double
    val progressPercent: Double
        get() = this.remainingPrincipal / (this.totalInterest - this.interestPaidOff) * 100.0
    val remainingPeriodPercent: Double
        get() {
            val remainingPeriods = preRepayVo.termMonths() - preRepayVo.paymentsMade() - paidPeriods
            val totalPeriods = preRepayVo.termMonths() - preRepayVo.paymentsMade()
            // Multiplying by 100.0 makes the division floating point, so 180 of 240 gives 75.0
            // rather than 0.
            return remainingPeriods * 100.0 / totalPeriods
        }
}
