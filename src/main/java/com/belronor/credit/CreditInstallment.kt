package com.belronor.credit

/**
 * 信用卡分期: the amount is repaid in equal parts over the periods, and every period also pays the
 * fee, a fixed percentage of the whole amount.
 */
class CreditInstallment(
        /** The amount split into instalments, in yuan. */
        val amount: Double,
        val periods: Int,
        /** The fee of one period in percent of the amount, e.g. 0.6. */
        val feeRatePerPeriod: Double
) {
    val feePerPeriod: Double
        get() = amount * feeRatePerPeriod / 100.0

    val repayPerPeriod: Double
        get() = amount / periods + feePerPeriod

    val totalFee: Double
        get() = feePerPeriod * periods

    val totalRepay: Double
        get() = amount + totalFee
}
