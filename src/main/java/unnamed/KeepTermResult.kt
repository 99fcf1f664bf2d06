/*
 * Annuity keep-term result; principal holds the old payment, so 8606.64 against 4303.32 gives 50
 * percent.
 */
package unnamed

class KeepTermResult : SplitLoanResult() {
    var principal: Double = 0.0
    var monthlyPaymentAmount: Double = 0.0
    override val newMonthlyPayment: Double
        get() = this.monthlyPaymentAmount
    override val paymentReducedPercent: Double
        get() = (this.principal - this.monthlyPaymentAmount) / this.principal * 100.0
}
