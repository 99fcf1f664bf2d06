/*
 * Equal-principal result of createReducePayment; compares the old and new first payments, −5.27
 * for 10600 against 11158.33.
 */
package unnamed

class ReducePaymentResult : SplitLoanResult() {
    var firstMonthPayment: Double = 0.0
    var monthlyInterestStep: Double = 0.0
    override var newMonthlyPayment: Double = 0.0
    var newMonthlyInterestStep: Double = 0.0
    override val paymentReducedPercent: Double
        get() = (this.firstMonthPayment - this.newMonthlyPayment) / this.firstMonthPayment * 100.0
}
