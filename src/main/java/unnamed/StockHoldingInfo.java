/*
 * Extends FundAmountInfo with holding, cost and market values and a list of holdings, and uses a
 * fixed label as its display text.
 */
package unnamed;

import java.util.ArrayList;

public class StockHoldingInfo extends FundAmountInfo {
    private double holdingValue = 0;
    private double costValue = 0;
    private double marketValue = 0;
    private ArrayList<AmountRecord> holdings = new ArrayList<AmountRecord>();

    /**
     * Stores the given list itself, replacing the default empty one.
     */
    public void setHoldings(ArrayList<AmountRecord> holdings) {
        this.holdings = holdings;
    }

    @Override
    public String getDisplayText() {
        return "\u6211\u7684\u80a1\u7968";
    }
}
