/*
 * Builds the SELECT list of the fifteen virtual card columns, comma-separated with no spaces;
 * delFlag comes second to last and descContent last.
 */
package unnamed;

public class VirtualCardColumns {

    public static String getColumns() {
        StringBuilder sb = new StringBuilder();
        // The order here is the column order of the cursor returned by any query that uses this
        // list.
        sb.append("id").append(",");
        sb.append("bankCode").append(",");
        sb.append("bankName").append(",");
        sb.append("cardType").append(",");
        sb.append("businessType").append(",");
        sb.append("incomeId").append(",");
        sb.append("progressStatus").append(",");
        sb.append("progressDesc").append(",");
        sb.append("cardName").append(",");
        sb.append("userName").append(",");
        sb.append("buttonName").append(",");
        sb.append("buttonUrl").append(",");
        sb.append("descTitle").append(",");
        sb.append("delFlag").append(",");
        sb.append("descContent");
        return sb.toString();
    }
}
