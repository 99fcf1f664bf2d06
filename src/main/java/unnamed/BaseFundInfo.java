package unnamed;

import java.io.Serializable;

/**
 * A bank account in the card list: the card type (0 a savings card, 1 a credit card), the bank,
 * the account it belongs to and the texts the user or the import attached to it.
 */
public class BaseFundInfo extends CardItem {

    private static final long serialVersionUID = 1L;

    private int cardType;
    private String bankCode;
    private String accountName;
    private String currency;
    private String remark;
    private String description;
    private String extra;
    private AccountInfo accountInfo;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /** The account a card belongs to: its code, its name and the type of its bank. */
    public static class AccountInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        private String code;
        private String name;
        private String bankType;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }
    }
}
