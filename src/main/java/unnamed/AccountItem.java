package unnamed;

/**
 * One row of the card-account management list (AccountManagementAdapter): a section header when it
 * has a head title, otherwise a card with its bank icon, name, details and free-interest period.
 * Cards of one relation (relationType 1) share a relation id, one of them the master card.
 */
public class AccountItem {

    private final long id;
    private final String headItemTitle;
    private final int bankIconRes;
    private final String cardName;
    private final String cardInfo;
    private final int relationType;
    private final String relationId;
    private final boolean master;
    private final boolean hidden;
    private final int freePeriodDays;

    /** A section header row. */
    public AccountItem(String headItemTitle) {
        this(0, headItemTitle, 0, null, null, 0, "", false, false, 0);
    }

    /** A card row; id is its card account's id. */
    public AccountItem(long id, int bankIconRes, String cardName, String cardInfo, int relationType, String relationId,
                       boolean master, boolean hidden, int freePeriodDays) {
        this(id, null, bankIconRes, cardName, cardInfo, relationType, relationId, master, hidden, freePeriodDays);
    }

    private AccountItem(long id, String headItemTitle, int bankIconRes, String cardName, String cardInfo, int relationType,
                        String relationId, boolean master, boolean hidden, int freePeriodDays) {
        this.id = id;
        this.headItemTitle = headItemTitle;
        this.bankIconRes = bankIconRes;
        this.cardName = cardName;
        this.cardInfo = cardInfo;
        this.relationType = relationType;
        this.relationId = relationId == null ? "" : relationId;
        this.master = master;
        this.hidden = hidden;
        this.freePeriodDays = freePeriodDays;
    }

    public long getId() {
        return id;
    }

    public String getHeadItemTitle() {
        return headItemTitle;
    }

    public int getBankIconRes() {
        return bankIconRes;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public int getRelationType() {
        return relationType;
    }

    public String getRelationId() {
        return relationId;
    }

    public boolean isMaster() {
        return master;
    }

    public boolean isHidden() {
        return hidden;
    }

    public int getFreePeriodDays() {
        return freePeriodDays;
    }
}
