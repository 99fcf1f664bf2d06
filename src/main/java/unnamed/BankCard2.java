package unnamed;

/**
 * A credit card in the card list, with what its latest bill says: limits, balance, dates and the
 * amounts to repay. cardNo is the number as the bill prints it (usually masked, "****1234");
 * cardNumber is the full number once the user has completed it.
 */
public class BankCard2 extends BaseFundInfo {

    private static final long serialVersionUID = 1L;

    private long cardId;
    private int status;
    private String cardNo;
    private String cardNumber;
    private String logoUrl;
    private String phone;
    private String limitAmount;
    private String creditLine;
    private String balance;
    private double rate;
    private String billDate;
    private String repayDate;
    private String dueDate;
    private String statementRepayAmount;
    private String currentRepayAmount;

    public BankCard2() {
        setCardType(1);
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /** The last four characters of the card number as the bill prints it, e.g. "1234" or "*000". */
    public String getCardEnd() {
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        return cardNo.substring(cardNo.length() - 4);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /** The amount the latest statement asks for. */
    public String getStatementRepayAmount() {
        return statementRepayAmount;
    }

    public void setStatementRepayAmount(String statementRepayAmount) {
        this.statementRepayAmount = statementRepayAmount;
    }

    /** The amount still to repay now. */
    public String getCurrentRepayAmount() {
        return currentRepayAmount;
    }

    public void setCurrentRepayAmount(String currentRepayAmount) {
        this.currentRepayAmount = currentRepayAmount;
    }
}
