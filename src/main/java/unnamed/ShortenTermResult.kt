/*
 * Shorten-term annuity result; paymentReducedPercent is fixed at 100.
 */
package unnamed

class ShortenTermResult : SplitLoanResult() {
    var equalMonthlyPayment: Double = 0.0
    override var newMonthlyPayment: Double = 0.0
    override val paymentReducedPercent: Double
        get() = 100.0
}
