package unnamed;

/**
 * One entry of the home screen's card list: a credit card (BankCard2), a savings or asset account
 * (BaseFundInfo), a loan (AccountSummary), a fund the loan module recommends (LoanProductData) or
 * a loan ad (LoanAdCardDisplayAccount). The list is cached as a whole (see CardManager), so every
 * entry is serializable.
 */
public class CardItem extends CacheableObject {

    private static final long serialVersionUID = 1L;

    /** The kind of entry, e.g. 5 for a recommended fund, 10 for the stock account. */
    private int type;
    private long accountId;
    private String title;
    private String name;
    private String bankName;
    private String cardName;
    /** The entry's bill: the card end it was issued for and its status; null when it has none. */
    private BillTypeHelper billTypeHelper;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public BillTypeHelper getBillTypeHelper() {
        return billTypeHelper;
    }

    public void setBillTypeHelper(BillTypeHelper billTypeHelper) {
        this.billTypeHelper = billTypeHelper;
    }

    /** The text the card list shows for the entry: its title, or its name when the title is empty. */
    public String getDisplayText() {
        return StringUtils.isEmpty(title) ? name : title;
    }
}
