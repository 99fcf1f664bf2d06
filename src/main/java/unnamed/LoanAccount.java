package unnamed;

import java.io.Serializable;

/**
 * A loan account (t_loan_account) with the summary of its installments (t_loan_installment) as
 * LoanAccountDao.findAccountSummary reads it. AccountSummary carries it to the loan detail screen,
 * so it is serializable.
 */
public class LoanAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String accountId;
    private String userName;
    private String bankCode;
    private String updateTime;
    private int hidden;
    private int curIndex;
    private int installmentCount;
    private String orderId;
    private int repayStatus;
    /** The repay status of the installment order; 1 when the query has none. */
    private int installRepayStatus;
    private long importHistoryKey;
    private int loanType;
    private int completeStatus;
    private int openStatus;
    /** Whether the user renamed the account. */
    private boolean hasModifyCardName;
    private String annualCardName;
    private String loanName;
    private double loanAmount;
    /** The sum of the installments the query covered (still due, or already past). */
    private double surplusMoney;
    private double overdueFee;
    private double payment;
    /** The next due date (or the last past one), "yyyy-MM-dd". */
    private String recentPayTime;
    /** Days until recentPayTime; 99 when there is none. */
    private int remainDays;

    public void setId(String id) {
        this.id = id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public int getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(int installmentCount) {
        this.installmentCount = installmentCount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setInstallRepayStatus(int installRepayStatus) {
        this.installRepayStatus = installRepayStatus;
    }

    public void setImportHistoryKey(long importHistoryKey) {
        this.importHistoryKey = importHistoryKey;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setHasModifyCardName(boolean hasModifyCardName) {
        this.hasModifyCardName = hasModifyCardName;
    }

    public void setAnnualCardName(String annualCardName) {
        this.annualCardName = annualCardName;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public double getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(double surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public void setOverdueFee(double overdueFee) {
        this.overdueFee = overdueFee;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public String getRecentPayTime() {
        return recentPayTime;
    }

    public void setRecentPayTime(String recentPayTime) {
        this.recentPayTime = recentPayTime;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    /**
     * Whether the card list cuts the account's title short (AccountSummary.getDisplayText): a name
     * the user gave the account may be of any length, so it is shortened; the default name is not.
     */
    public boolean useShortTitle() {
        return hasModifyCardName;
    }
}
