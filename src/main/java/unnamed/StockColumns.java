/*
 * Builds the comma-separated SELECT list of the seven stock holding columns that
 * StockSubAccountDao reads from t_stock_sub_account.
 */
package unnamed;

public class StockColumns {

    public static String getColumns() {
        StringBuilder sb = new StringBuilder();
        sb.append("stockId").append(",");
        sb.append("accountId").append(",");
        sb.append("stockName").append(",");
        sb.append("stockNum").append(",");
        sb.append("stockBuyPri").append(",");
        sb.append("createTime").append(",");
        sb.append("lastModifyTime");
        return sb.toString();
    }
}
