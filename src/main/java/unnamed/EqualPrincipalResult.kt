/*
 * Equal-principal result, adding the first payment and its monthly decrease.
 */
package unnamed

class EqualPrincipalResult : SimpleLoanResult() {
    var firstMonthPayment: Double = 0.0
    var monthlyInterestStep: Double = 0.0
}
