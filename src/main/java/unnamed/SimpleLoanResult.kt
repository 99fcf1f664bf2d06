package unnamed

/**
 * No split schedule: newMonthlyPayment is fixed at 0 and paymentReducedPercent at 100.
 */
open class SimpleLoanResult : LoanResultBase(){
    var prepaidAmount: Double = 0.0
    override val newMonthlyPayment: Double
        get() = 0.0
    override val paymentReducedPercent: Double
        get() = 100.0
}
