/*
 * Builds the fixed SELECT list accountId,cardName,bankName that StockAccountDao reads from
 * t_stock_account.
 */
package unnamed;

public class CardAccountColumns {

    public static String getColumns() {
        StringBuilder sb = new StringBuilder();
        sb.append("accountId").append(",");
        sb.append("cardName").append(",");
        sb.append("bankName");
        return sb.toString();
    }
}
