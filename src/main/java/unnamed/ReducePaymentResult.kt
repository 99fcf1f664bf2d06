package unnamed

class ReducePaymentResult : SplitLoanResult() {
    var principal: Double = 0.0
    var monthlyPayment: Double = 0.0
    override var prepaidRatio: Double = 0.0
    var firstInterest: Double = 0.0
    override val interestSavedRatio: Double
        get() = (this.principal - this.prepaidRatio) / this.principal * 100.0
}
