package unnamed

/**
 * The three amounts are filled by PrepayResultCalculator: the prepayment, the new schedule total,
 * and its interest.
 */
abstract class SplitLoanResult : LoanResultBase() {
    var prepaymentAmount: Double = 0.0
    var newTotalPayment: Double = 0.0
    var newTotalInterest: Double = 0.0
}
