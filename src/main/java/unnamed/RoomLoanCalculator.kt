/*
 * Computes repayment totals for a loan described by RoomLoanVo, under either annuity (equal
 * payment) or equal-principal repayment, and wraps them in result models. calculateCombined runs
 * the chosen method over a fund loan and a business loan independently and pairs the two results,
 * fund first.
 */
package unnamed

import com.belronor.model.CombineFundAndBusinessLoanResult
import com.belronor.model.EqualPrincipalAndInterestRoomLoanResult
import com.belronor.model.EqualPrincipalRoomLoanResult
import com.belronor.model.RoomLoanVo

class RoomLoanCalculator {
    companion object RoomLoanFactory {
        fun calculateEqualPrincipalAndInterest(houseLoanVo: RoomLoanVo): EqualPrincipalAndInterestRoomLoanResult {
            // Dividing by 1200 treats annualRatePercent() as an annual percentage: 6 gives 0.005 per month.
            val monthlyInterestRate = houseLoanVo.annualRatePercent() / 1200.0
            // Annuity formula. With principal() = 100000, i = 0.005 and termMonths() = 12, the payment is about
            // 8606.64, the total 103279.66 and the interest 3279.66. A zero rate gives NaN.
            val monthlyPayment = (houseLoanVo.principal() * monthlyInterestRate * Math.pow(
                1 + monthlyInterestRate,
                houseLoanVo.termMonths().toDouble()
            )) / (Math.pow(monthlyInterestRate + 1, houseLoanVo.termMonths().toDouble()) - 1)
            // The level payment times the term; the interest is whatever exceeds the principal.
            val totalPayment = monthlyPayment * houseLoanVo.termMonths()
            val totalInterest = totalPayment - houseLoanVo.principal()
            return EqualPrincipalAndInterestRoomLoanResult(
                houseLoanVo,
                totalPayment,
                totalInterest,
                monthlyPayment,
                houseLoanVo.termMonths()
            )
        }

        /**
         * Each month repays principal/term plus interest on the remaining balance, so payments
         * fall by a fixed step of (principal/term)·i.
         */
        fun calculateEqualPrincipal(houseLoanVo: RoomLoanVo): EqualPrincipalRoomLoanResult {
            val monthlyInterestRate = houseLoanVo.annualRatePercent() / 1200.0
            val monthlyPrincipal = houseLoanVo.principal() / houseLoanVo.termMonths()
            val firstMonthPayment = houseLoanVo.principal() * monthlyInterestRate + monthlyPrincipal
            // Sum of interest on balances P, P − P/n, …, P/n, which is i·(n+1)·P/2: 120000 over 12
            // months at 0.005 gives 3900, with a first payment of 10600.
            val totalInterest =
                monthlyInterestRate * ((houseLoanVo.termMonths() + 1) * houseLoanVo.principal()) / 2.0
            val totalPayment = totalInterest + houseLoanVo.principal()
            return EqualPrincipalRoomLoanResult(
                houseLoanVo,
                totalPayment,
                totalInterest,
                firstMonthPayment,
                monthlyPrincipal * monthlyInterestRate,
                houseLoanVo.termMonths()
            )
        }

        fun calculateCombined(
            fundRoomLoanVo: RoomLoanVo,
            businessRoomLoanVo: RoomLoanVo,
            loanMethod: LoanMethod
        ): CombineFundAndBusinessLoanResult {
            // The when covers every LoanMethod constant, so a new constant needs a branch here.
            return when (loanMethod) {
                LoanMethod.EqualPrincipalAndInterest -> CombineFundAndBusinessLoanResult(
                    calculateEqualPrincipalAndInterest(fundRoomLoanVo),
                    calculateEqualPrincipalAndInterest(businessRoomLoanVo)
                )
                LoanMethod.EqualPrincipal -> CombineFundAndBusinessLoanResult(
                    calculateEqualPrincipal(fundRoomLoanVo),
                    calculateEqualPrincipal(businessRoomLoanVo)
                )
            }
        }
    }
}
