package com.belronor.room

/**
 * The taxes and fees of buying a home, for the purchase-fee calculator.
 *
 * 契税 (deed tax, buyer): 1% of the price for a first home of ordinary housing (普通住宅) up to
 * 90 ㎡, 1.5% for a larger one; 3% for non-ordinary housing or a home that is not the first.
 * 权属登记费 (registration): 80 yuan a home.
 *
 * New house only: 专项维修资金 (maintenance fund), 200 yuan/㎡ with a lift, 100 yuan/㎡ without.
 *
 * Second-hand only, paid by the seller: 增值税 (VAT with its surcharges, 5.6%) on the whole price
 * when the seller has held the home for less than 2 years; after 2 years none for ordinary
 * housing and 5.6% of the gain (price − original price) for non-ordinary housing.
 * 个人所得税 (income tax) 1% of the price, none when the home was held 5 years and is the
 * seller's only home.
 */
object RoomPurchaseFees {

    /** One row of the result: the fee, what it is taken on, the rate as shown, the amount in yuan. */
    class Fee(val name: String, val base: String, val rate: String, val amount: Double)

    const val ORDINARY = 0
    const val YEARS_UNDER_2 = 0
    const val YEARS_OVER_5 = 2

    const val REGISTRATION_FEE = 80.0
    const val VAT_RATE = 0.056
    const val INCOME_TAX_RATE = 0.01

    fun deedTaxRate(ordinary: Boolean, firstPurchase: Boolean, area: Double): Double = when {
        !ordinary || !firstPurchase -> 0.03
        area <= 90 -> 0.01
        else -> 0.015
    }

    fun newHouse(bean: NewHandBean): List<Fee> {
        val price = bean.area * bean.unitPrice
        val deedRate = deedTaxRate(bean.purchaseType == ORDINARY, bean.firstPurchase, bean.area)
        val fundPerArea = if (bean.hasElevator) 200.0 else 100.0
        return listOf(
                Fee("契税", "房款总价", percent(deedRate), price * deedRate),
                Fee("维修基金", "建筑面积", "${fundPerArea.toInt()}元/㎡", bean.area * fundPerArea),
                Fee("登记费", "每套", "${REGISTRATION_FEE.toInt()}元", REGISTRATION_FEE)
        )
    }

    fun secondHand(bean: SecondHandBean): List<Fee> {
        val ordinary = bean.purchaseType == ORDINARY
        val deedRate = deedTaxRate(ordinary, bean.firstPurchase, bean.area)
        val vat = when {
            bean.houseYears == YEARS_UNDER_2 -> Fee("增值税", "房款总价", percent(VAT_RATE), bean.totalPrice * VAT_RATE)
            ordinary -> Fee("增值税", "满2年免征", percent(0.0), 0.0)
            else -> Fee("增值税", "差价", percent(VAT_RATE), Math.max(0.0, bean.totalPrice - bean.originalPrice) * VAT_RATE)
        }
        val incomeTax = if (bean.houseYears == YEARS_OVER_5 && bean.onlyHouse) {
            Fee("个人所得税", "满五唯一免征", percent(0.0), 0.0)
        } else {
            Fee("个人所得税", "房款总价", percent(INCOME_TAX_RATE), bean.totalPrice * INCOME_TAX_RATE)
        }
        return listOf(
                Fee("契税", "房款总价", percent(deedRate), bean.totalPrice * deedRate),
                vat,
                incomeTax,
                Fee("登记费", "每套", "${REGISTRATION_FEE.toInt()}元", REGISTRATION_FEE)
        )
    }

    private fun percent(rate: Double): String = "${java.math.BigDecimal(rate * 100).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()}%"
}
