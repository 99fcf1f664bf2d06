/*
 * Computes prepayment scenarios from a PreRepayVo giving the principal, the annual rate in
 * percent, the term in months, the payments made and, for split plans, a prepayment amount. Each
 * factory method first rebuilds the original schedule (annuity in createEqualInstallment,
 * createShortenTerm and createKeepTerm; equal principal in the other three), then the balance
 * after the payments made, then the schedule that follows the prepayment, and fills one result
 * object. interestSaved is the original total minus the payments made, the lump sum and, where
 * there is one, the new schedule's total. remainingPeriods feeds reducedPeriodPercent, which also
 * reads the stored preRepayVo.
 */
package unnamed

import com.belronor.model.PreRepayVo

class PrepayResultCalculator {
    companion object PrepayResultFactory {
        /**
         * Annuity loan repaid in full at the next due date. With 100000 over 12 months at 6% and
         * no payments made, the balance is 100000, the lump sum 100500, and interestSaved
         * 103279.66 − 0 − 100500 = 2779.66.
         */
        fun createEqualInstallment(preRepayVo: PreRepayVo): EqualInstallmentResult {
            val monthlyInterestRate = preRepayVo.annualRatePercent() / 1200.0
            // Level payment M = P·i·(1+i)^n / ((1+i)^n − 1); a zero rate gives 0/0.
            val monthlyPayment = (preRepayVo.principal() * monthlyInterestRate * Math.pow(1 + monthlyInterestRate, preRepayVo.termMonths().toDouble())) / (Math.pow(1 + monthlyInterestRate, preRepayVo.termMonths().toDouble()) - 1)
            val totalPayment = preRepayVo.termMonths() * monthlyPayment
            val totalInterest = totalPayment - preRepayVo.principal()
            // Balance after k = paymentsMade() payments: the principal grown k months minus the
            // grown payments, P(1+i)^k − M((1+i)^k − 1)/i.
            val remainingPrincipal = preRepayVo.principal() * Math.pow(1 + monthlyInterestRate, preRepayVo.paymentsMade().toDouble()) - (monthlyPayment * (Math.pow(1 + monthlyInterestRate, preRepayVo.paymentsMade().toDouble()) - 1) / monthlyInterestRate)
            val principalPaidOff = preRepayVo.principal() - remainingPrincipal
            val monthlyPaymentSum = preRepayVo.paymentsMade() * monthlyPayment
            // Clearing the loan takes the balance plus one month's interest on it.
            val prepaidAmount = (monthlyInterestRate + 1.0) * remainingPrincipal
            val remainingPrincipalAfterPrepayment = totalPayment - monthlyPaymentSum - prepaidAmount
            return EqualInstallmentResult().apply {
                this.preRepayVo = preRepayVo
                this.totalPayment = totalPayment
                this.totalInterest = totalInterest
                this.monthlyPayment = monthlyPayment
                this.monthlyPaymentSum = monthlyPaymentSum
                this.principalPaidOff = principalPaidOff
                this.interestPaidOff = monthlyPaymentSum - principalPaidOff
                this.prepaidAmount = prepaidAmount
                this.interestSaved = remainingPrincipalAfterPrepayment
                // No periods remain, so reducedPeriodPercent gives 100 whenever payments made are
                // fewer than the term.
                this.remainingPeriods = 0
            }
        }

        /**
         * Equal-principal loan repaid in full at the next due date. For 120000 over 12 months at
         * 6% after 2 payments, 20000 principal and 1150 interest are paid, the lump sum is 1.005 ×
         * 100000 = 100500, and interestSaved is 123900 − 21150 − 100500 = 2250.
         */
        fun createEqualPrincipal(preRepayVo: PreRepayVo): EqualPrincipalResult {
            val monthlyInterestRate = preRepayVo.annualRatePercent() / 1200.0
            val monthlyPrincipal = preRepayVo.principal() / preRepayVo.termMonths()
            val firstMonthPayment = (preRepayVo.principal() * monthlyInterestRate) + monthlyPrincipal
            val totalInterest = ((preRepayVo.termMonths() + 1.0) * preRepayVo.principal() * monthlyInterestRate) / 2.0
            val totalPayment = preRepayVo.principal() + totalInterest
            val principalPaidOff = preRepayVo.paymentsMade() * monthlyPrincipal
            // Interest on balances P, P − p, …, P − (k−1)p summed: (P·k − p·k(k−1)/2)·i; for k = 2
            // that is (240000 − 10000) × 0.005 = 1150.
            val interestPaidOff = ((preRepayVo.principal() * preRepayVo.paymentsMade()) - ((monthlyPrincipal * (preRepayVo.paymentsMade() - 1.0) * preRepayVo.paymentsMade()) / 2.0)) * monthlyInterestRate
            val monthlyPaymentSum = principalPaidOff + interestPaidOff
            val prepaidAmount = (monthlyInterestRate + 1.0) * (preRepayVo.principal() - principalPaidOff)
            val remainingPrincipalAfterPrepayment = totalPayment - monthlyPaymentSum - prepaidAmount
            return EqualPrincipalResult().apply {
                this.preRepayVo = preRepayVo
                this.totalPayment = totalPayment
                this.totalInterest = totalInterest
                this.firstMonthPayment = firstMonthPayment
                // Each payment is p·i lower than the one before: 10000 × 0.005 = 50.
                this.monthlyInterestStep = monthlyPrincipal * monthlyInterestRate
                this.monthlyPaymentSum = monthlyPaymentSum
                this.principalPaidOff = principalPaidOff
                this.interestPaidOff = interestPaidOff
                this.prepaidAmount = prepaidAmount
                this.interestSaved = remainingPrincipalAfterPrepayment
                this.remainingPeriods = 0
            }
        }

        /**
         * Annuity loan with a prepayment of prepayment(), keeping the old payment and shortening
         * the term.
         */
        fun createShortenTerm(preRepayVo: PreRepayVo): ShortenTermResult {
            val principal = preRepayVo.principal()
            val paidPeriods = preRepayVo.paymentsMade()
            val annualInterestRate = preRepayVo.annualRatePercent()
            val baseAmount = preRepayVo.prepayment()
            val totalPeriods = preRepayVo.termMonths()

            val monthlyInterestRate = annualInterestRate / 1200.0
            val monthlyPayment = (principal * monthlyInterestRate * Math.pow(1 + monthlyInterestRate, totalPeriods.toDouble())) / (Math.pow(1 + monthlyInterestRate, totalPeriods.toDouble()) - 1)
            val totalPayment = totalPeriods * monthlyPayment
            // Balance after the payments made, by the same formula as in createEqualInstallment.
            val remainingPrincipal = principal * Math.pow(monthlyInterestRate + 1, paidPeriods.toDouble()) - (monthlyPayment * (Math.pow(monthlyInterestRate + 1, paidPeriods.toDouble()) - 1) / monthlyInterestRate)
            val prepaidAmount = (principal * Math.pow(monthlyInterestRate + 1, (paidPeriods + 1).toDouble())) - ((monthlyPayment * (Math.pow(monthlyInterestRate + 1, (paidPeriods + 1).toDouble()) - 1)) / monthlyInterestRate) - baseAmount
            val principalPaidOff = principal - remainingPrincipal
            val monthlyPaymentSum = monthlyPayment * paidPeriods
            // Solves for the number of periods needed to clear remainingPrincipal − baseAmount at
            // the old payment: n = ln(M/(M − B·i)) / ln(1+i). With B = 50000, M = 8606.64 and i =
            // 0.005 this gives 5.91, floored to 5. A balance below one payment takes one period,
            // at less than M.
            val newTotalPeriods = Math.floor(Math.log(monthlyPayment / (monthlyPayment - ((remainingPrincipal - baseAmount) * monthlyInterestRate))) / Math.log(1 + monthlyInterestRate)).toInt().coerceAtLeast(1)
            // Annuity on the reduced balance over the floored term: 50000 over 5 periods needs
            // about 10150.51, above the old 8606.64 because the term was rounded down.
            val newMonthlyPayment = ((remainingPrincipal - baseAmount) * monthlyInterestRate * Math.pow(monthlyInterestRate + 1, newTotalPeriods.toDouble())) / (Math.pow(monthlyInterestRate + 1, newTotalPeriods.toDouble()) - 1)
            // Total of the new schedule, 5 × 10150.51 ≈ 50752.53, of which the next line takes
            // 752.53 as interest.
            val secondaryAmount = newTotalPeriods * newMonthlyPayment
            val tertiaryAmount = secondaryAmount - (remainingPrincipal - baseAmount)
            // Original total minus the prepayment, the new schedule and the payments made:
            // 103279.66 − 50000 − 50752.53 − 0 ≈ 2527.13.
            val remainingPrincipalAfterPrepayment = totalPayment - baseAmount - secondaryAmount - monthlyPaymentSum
            return ShortenTermResult().apply {
                this.preRepayVo = preRepayVo
                this.totalPayment = totalPayment
                this.totalInterest = totalPayment - principal
                this.equalMonthlyPayment = monthlyPayment
                this.monthlyPaymentSum = monthlyPaymentSum
                this.principalPaidOff = principalPaidOff
                this.interestPaidOff = monthlyPaymentSum - principalPaidOff
                this.prepaymentAmount = baseAmount
                this.newTotalPayment = secondaryAmount
                this.newTotalInterest = tertiaryAmount
                this.newMonthlyPayment = newMonthlyPayment
                this.interestSaved = remainingPrincipalAfterPrepayment
                // The recomputed term goes into remainingPeriods, which reducedPeriodPercent
                // then reads.
                this.remainingPeriods = newTotalPeriods
            }
        }

        /**
         * Equal-principal loan with a prepayment of prepayment(); the balance keeps the old
         * monthly principal over fewer periods, and remainingPeriods receives that count. For
         * 120000 over 12 months at 6% after 2 payments with 35000 prepaid, the balance is 65000
         * and the new term 6.
         */
        fun createReducePayment(preRepayVo: PreRepayVo): ReducePaymentResult {
            val principal = preRepayVo.principal()
            val paidPeriods = preRepayVo.paymentsMade()
            val annualInterestRate = preRepayVo.annualRatePercent()
            val baseAmount = preRepayVo.prepayment()
            val totalPeriods = preRepayVo.termMonths()

            val monthlyInterestRate = annualInterestRate / 1200.0
            val monthlyPrincipal = principal / totalPeriods.toDouble()
            val firstMonthPayment = (principal * monthlyInterestRate) + monthlyPrincipal
            val monthlyInterestStep = monthlyPrincipal * monthlyInterestRate
            val totalInterest = ((totalPeriods + 1) * principal * monthlyInterestRate) / 2.0
            val totalPayment = totalInterest + principal
            val principalPaidOff = paidPeriods * monthlyPrincipal
            // Interest already paid, by the same sum as in createEqualPrincipal.
            val interestPaidOff = ((principal * paidPeriods) - ((paidPeriods * ((paidPeriods - 1) * monthlyPrincipal)) / 2.0)) * monthlyInterestRate
            val monthlyPaymentSum = principalPaidOff + interestPaidOff
            // A prepayment that takes the balance to zero or below makes the floored term
            // negative, raised to 1 by the next step.
            val remainingPrincipal = principal - baseAmount - principalPaidOff
            // Keeps the old monthly principal and shortens the term: 65000 / 10000 = 6.5, floored
            // to 6. Below one monthlyPrincipal the term is one period, paying less than that.
            val newTotalPeriods = Math.floor(remainingPrincipal / monthlyPrincipal).toInt().coerceAtLeast(1)
            // The balance is spread evenly over the new term: 65000 / 6 ≈ 10833.33, so the first
            // new payment is 325 + 10833.33 ≈ 11158.33.
            val newMonthlyPrincipal = remainingPrincipal / newTotalPeriods
            val newFirstMonthPayment = (remainingPrincipal * monthlyInterestRate) + newMonthlyPrincipal
            val newMonthlyInterestStep = newMonthlyPrincipal * monthlyInterestRate
            // Equal-principal interest on the new balance: 0.005 × 7 × 65000 / 2 = 1137.5, for a
            // new total of 66137.5.
            val newTotalInterest = monthlyInterestRate * ((newTotalPeriods + 1) * remainingPrincipal) / 2.0
            val newTotalPayment = remainingPrincipal + newTotalInterest
            // For the example, 123900 − 21150 − 35000 − 66137.5 = 1612.5.
            val remainingPrincipalAfterPrepayment = totalPayment - monthlyPaymentSum - baseAmount - newTotalPayment
            return ReducePaymentResult().apply {
                this.preRepayVo = preRepayVo
                this.totalPayment = totalPayment
                this.totalInterest = totalInterest
                this.firstMonthPayment = firstMonthPayment
                this.monthlyInterestStep = monthlyInterestStep
                this.monthlyPaymentSum = monthlyPaymentSum
                this.principalPaidOff = principalPaidOff
                this.interestPaidOff = interestPaidOff
                this.prepaymentAmount = baseAmount
                this.newTotalPayment = newTotalPayment
                this.newTotalInterest = newTotalInterest
                // newMonthlyPayment reports the first payment of the new schedule; later ones fall
                // by newMonthlyInterestStep.
                this.newMonthlyPayment = newFirstMonthPayment
                this.newMonthlyInterestStep = newMonthlyInterestStep
                this.interestSaved = remainingPrincipalAfterPrepayment
                this.remainingPeriods = newTotalPeriods
            }
        }

        /**
         * Annuity loan with a prepayment of prepayment(), keeping the remaining term and lowering
         * the payment. For 100000 over 12 months at 6% with 50000 prepaid before any payment, the
         * new payment is half the old, 4303.32, and interestSaved is 103279.66 − 50000 − 51639.83
         * ≈ 1639.83.
         */
        fun createKeepTerm(preRepayVo: PreRepayVo): KeepTermResult {
            val principal = preRepayVo.principal()
            val paidPeriods = preRepayVo.paymentsMade()
            val annualInterestRate = preRepayVo.annualRatePercent()
            val baseAmount = preRepayVo.prepayment()
            val totalPeriods = preRepayVo.termMonths()

            val monthlyInterestRate = annualInterestRate / 1200.0
            val monthlyPayment = (principal * monthlyInterestRate * Math.pow(1 + monthlyInterestRate, totalPeriods.toDouble())) / (Math.pow(1 + monthlyInterestRate, totalPeriods.toDouble()) - 1)
            val totalPayment = totalPeriods * monthlyPayment
            val remainingPrincipal = principal * Math.pow(1 + monthlyInterestRate, paidPeriods.toDouble()) - (monthlyPayment * (Math.pow(1 + monthlyInterestRate, paidPeriods.toDouble()) - 1) / monthlyInterestRate)
            val prepaidAmount = (principal * Math.pow(monthlyInterestRate + 1, (paidPeriods + 1).toDouble())) - ((monthlyPayment * (Math.pow(monthlyInterestRate + 1, (paidPeriods + 1).toDouble()) - 1)) / monthlyInterestRate)
            val principalPaidOff = principal - remainingPrincipal
            val monthlyPaymentSum = monthlyPayment * paidPeriods
            // Annuity on the reduced balance over the periods left; paidPeriods must stay below
            // totalPeriods, as equal values make the denominator zero.
            val newMonthlyPayment = ((remainingPrincipal - baseAmount) * monthlyInterestRate * Math.pow(monthlyInterestRate + 1, (totalPeriods - paidPeriods).toDouble())) / (Math.pow(monthlyInterestRate + 1, (totalPeriods - paidPeriods).toDouble()) - 1)
            val secondaryAmount = (totalPeriods - paidPeriods) * newMonthlyPayment
            val tertiaryAmount = secondaryAmount - (remainingPrincipal - baseAmount)
            val remainingPrincipalAfterPrepayment = totalPayment - monthlyPaymentSum - baseAmount - secondaryAmount
            return KeepTermResult().apply {
                this.preRepayVo = preRepayVo
                this.totalPayment = totalPayment
                this.totalInterest = totalPayment - principal
                // principal receives the old payment, which KeepTermResult compares with
                // monthlyPaymentAmount.
                this.principal = monthlyPayment
                this.monthlyPaymentSum = monthlyPaymentSum
                this.principalPaidOff = principalPaidOff
                this.interestPaidOff = monthlyPaymentSum - principalPaidOff
                this.prepaymentAmount = baseAmount
                this.newTotalPayment = secondaryAmount
                this.newTotalInterest = tertiaryAmount
                this.monthlyPaymentAmount = newMonthlyPayment
                this.interestSaved = remainingPrincipalAfterPrepayment
                // The remaining term is stored in remainingPeriods, which reducedPeriodPercent
                // reads.
                this.remainingPeriods = totalPeriods - paidPeriods
            }
        }

        /**
         * Equal-principal loan with a prepayment of prepayment(), keeping the remaining term and
         * spreading the reduced balance over it. For 120000 over 12 months at 6% after 2 payments
         * with 35000 prepaid, 65000 over 10 periods gives 6500 principal a month, a first payment
         * of 6825 and interestSaved 962.5.
         */
        fun createExtraPayment(preRepayVo: PreRepayVo): ExtraPaymentResult {
            val principal = preRepayVo.principal()
            val paidPeriods = preRepayVo.paymentsMade()
            val annualInterestRate = preRepayVo.annualRatePercent()
            val baseAmount = preRepayVo.prepayment()
            val totalPeriods = preRepayVo.termMonths()

            val monthlyInterestRate = annualInterestRate / 1200.0
            val monthlyPrincipal = principal / totalPeriods.toDouble()
            val firstMonthPayment = (principal * monthlyInterestRate) + monthlyPrincipal
            // extraPayment holds the old monthly decrease, p·i = 50 in the example.
            val extraPayment = monthlyPrincipal * monthlyInterestRate
            val totalInterest = ((totalPeriods + 1) * principal * monthlyInterestRate) / 2.0
            val totalPayment = totalInterest + principal
            val principalPaidOff = paidPeriods * monthlyPrincipal
            val interestPaidOff = ((principal * paidPeriods) - ((monthlyPrincipal * (paidPeriods - 1) * paidPeriods) / 2.0)) * monthlyInterestRate
            val monthlyPaymentSum = principalPaidOff + interestPaidOff
            val newTotalPeriods = totalPeriods - paidPeriods
            // paidPeriods must stay below totalPeriods; equal values divide by zero.
            val newMonthlyPrincipal = (principal - baseAmount - principalPaidOff) / newTotalPeriods.toDouble()
            val newFirstMonthPayment = ((principal - baseAmount - principalPaidOff) * monthlyInterestRate) + newMonthlyPrincipal
            val newMonthlyInterestStep = newMonthlyPrincipal * monthlyInterestRate
            // 0.005 × 11 × 65000 / 2 = 1787.5 interest, for a new total of 66787.5.
            val newTotalInterest = monthlyInterestRate * ((newTotalPeriods + 1) * (principal - baseAmount - principalPaidOff)) / 2.0
            val newTotalPayment = (principal - baseAmount - principalPaidOff) + newTotalInterest
            val remainingPrincipalAfterPrepayment = totalPayment - monthlyPaymentSum - baseAmount - newTotalPayment
            return ExtraPaymentResult().apply {
                this.preRepayVo = preRepayVo
                this.totalPayment = totalPayment
                this.totalInterest = totalInterest
                // principal receives the original first payment, 10600 in the example, and
                // firstInterest below gets the new monthly decrease, 32.5.
                this.principal = firstMonthPayment
                this.extraPayment = extraPayment
                this.monthlyPaymentSum = monthlyPaymentSum
                this.principalPaidOff = principalPaidOff
                this.interestPaidOff = interestPaidOff
                this.prepaymentAmount = baseAmount
                this.newTotalPayment = newTotalPayment
                this.newTotalInterest = newTotalInterest
                this.newMonthlyPayment = newFirstMonthPayment
                this.firstInterest = newMonthlyInterestStep
                this.interestSaved = remainingPrincipalAfterPrepayment
                // The remaining term goes into remainingPeriods, and ExtraPaymentResult divides by
                // it.
                this.remainingPeriods = newTotalPeriods
            }
        }
    }
}
