package unnamed;

import java.io.Serializable;

/**
 * A credit card as the repay and bill screens show it (MainProvider); passed between screens as
 * a Serializable extra.
 */
public class CardDisplayAccountVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankName;
    private long cardId;
    private String accountCode;
    private int status;
    private String cardNumber;
    private String logoUrl;
    private String limitAmount;
    private String balance;
    private String repayDate;
    private String phone;
    private int cardType;
    private String accountName;
    private String remark;
    private String extra;
    private String billDate;
    private double rate;
    private String dueDate;
    private String creditLine;

    public String getBankName() {
        return bankName;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }
}
