/*
 * Chooses which repayment formula calculateCombined applies to both loans.
 */
package unnamed

enum class LoanMethod {
    EqualPrincipalAndInterest,
    EqualPrincipal
}
