/*
 * Base holder for a payment item's label, hint and numeric trade status. Its retry count starts at
 * 0, and with no setter here only subclasses or this package change it.
 */
package unnamed;

public class PayInfoBase {
    protected String label;
    protected String hint;
    protected int tradeStatus;
    protected int retryCount = 0;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTradeStatus(final int status) {
        this.tradeStatus = status;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public int getRetryCount() {
        return retryCount;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
