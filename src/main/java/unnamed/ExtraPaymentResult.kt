/*
 * Equal-principal keep-term result from createExtraPayment, stating the prepayment per remaining
 * period.
 */
package unnamed

class ExtraPaymentResult : SplitLoanResult() {
    var principal: Double = 0.0
    var extraPayment: Double = 0.0
    override var newMonthlyPayment: Double = 0.0
    var firstInterest: Double = 0.0
    /**
     * With the createExtraPayment example, (123900 − 21150 − 66787.5) / 10 = 3596.25, which is
     * 35.0 percent of the 10275 per period left.
     */
    val periodicPrepayment: Double
        get() = (this.totalPayment - this.monthlyPaymentSum - this.newTotalPayment) / this.remainingPeriods.toDouble()
    val prepaymentPercent: Double
        get() = this.periodicPrepayment / ((this.totalPayment - this.monthlyPaymentSum) / this.remainingPeriods.toDouble()) * 100.0
    override val paymentReducedPercent: Double
        get() = 0.0
}
