package com.belronor.model

/**
 * One row of a repayment schedule. periodIndex is the period's number as shown ("1" for the
 * first month); the amounts are in yuan, remainingPrincipal after this period's payment.
 */
class RoomLoanPeriod(
        val periodIndex: String,
        val repayPrincipal: Double,
        val repayInterest: Double,
        val remainingPrincipal: Double
)
