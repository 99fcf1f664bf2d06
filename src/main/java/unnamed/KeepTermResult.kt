package unnamed

class KeepTermResult : SplitLoanResult() {
    var principal: Double = 0.0
    var monthlyPaymentAmount: Double = 0.0
    override val prepaidRatio: Double
        get() = this.monthlyPaymentAmount
    override val interestSavedRatio: Double
        get() = (this.principal - this.monthlyPaymentAmount) / this.principal * 100.0
}
