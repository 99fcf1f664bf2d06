package unnamed

/**
 * The three amounts are filled by PrepayResultCalculator: a() itself, the new schedule total, and
 * its interest.
 */
abstract class SplitLoanResult : LoanResultBase() {
    var baseAmount: Double = 0.0
    var secondaryAmount: Double = 0.0
    var tertiaryAmount: Double = 0.0
}
