package unnamed

/**
 * No split schedule: prepaidRatio is fixed at 0 and interestSavedRatio at 100.
 */
open class SimpleLoanResult : LoanResultBase(){
    var prepaidAmount: Double = 0.0
    override val prepaidRatio: Double
        get() = 0.0
    override val interestSavedRatio: Double
        get() = 100.0
}
