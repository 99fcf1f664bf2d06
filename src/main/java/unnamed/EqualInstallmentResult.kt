/*
 * Annuity result from PrepayResultCalculator, adding the level monthly payment.
 */
package unnamed

class EqualInstallmentResult : SimpleLoanResult() {
    var monthlyPayment: Double = 0.0
}
