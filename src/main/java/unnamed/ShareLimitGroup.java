package unnamed;

import java.math.BigDecimal;

/**
 * One group of cards that share a credit limit, as ShareLimitGroupAdapter shows it: its title and
 * add-more button when shown, the shared limit (as an amount, or as text for the master and
 * secondary card list), the holder's name, the text naming the group's cards, and the list it
 * belongs to (requestSource).
 */
public class ShareLimitGroup {
    private boolean showTitle;
    private boolean showAddMore;
    private boolean hideContent;
    private String title;
    private String requestSource;
    private BigDecimal shareLimit;
    private String shareLimitText;
    private String houseHolderName;
    private String groupCardText;

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isShowAddMore() {
        return showAddMore;
    }

    public boolean isHideContent() {
        return hideContent;
    }

    public String getTitle() {
        return title;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public BigDecimal getShareLimit() {
        return shareLimit;
    }

    public String getShareLimitText() {
        return shareLimitText;
    }

    public String getHouseHolderName() {
        return houseHolderName;
    }

    public String getGroupCardText() {
        return groupCardText;
    }
}
