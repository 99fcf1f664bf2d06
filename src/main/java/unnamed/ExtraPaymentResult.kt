package unnamed

class ExtraPaymentResult : SplitLoanResult() {
    var principal: Double = 0.0
    var extraPayment: Double = 0.0
    override var prepaidRatio: Double = 0.0
    var firstInterest: Double = 0.0
    val periodicPrepayment: Double
        get() = (this.totalPayment - this.monthlyPaymentSum - this.secondaryAmount) / this.paidPeriods.toDouble()
    val prepaymentPercent: Double
        get() = this.periodicPrepayment / ((this.totalPayment - this.monthlyPaymentSum) / this.paidPeriods.toDouble()) * 100.0
    override val interestSavedRatio: Double
        get() = 0.0
}
