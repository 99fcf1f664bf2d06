package unnamed

class ReducePaymentResult : SplitLoanResult() {
    var principal: Double = 0.0
    var monthlyPayment: Double = 0.0
    override var newMonthlyPayment: Double = 0.0
    var firstInterest: Double = 0.0
    override val paymentReducedPercent: Double
        get() = (this.principal - this.newMonthlyPayment) / this.principal * 100.0
}
