/*
 * Builds the SELECT column list for bill installment rows: twelve comma-separated names with no
 * spaces.
 */
package unnamed;

/**
 * 账单分期
 * 
 */
public class InstallmentColumns {
    /**
     * 字段name
     */
    public static String getColumns() {
        // Every name except the last is followed by a comma, so the string never ends with a
        // separator.
        StringBuilder sb = new StringBuilder();

        sb.append("id").append(",");
        sb.append("installmentCount").append(",");
        sb.append("curIndex").append(",");
        sb.append("payment").append(",");
        sb.append("repayStatus").append(",");
        sb.append("repayTime").append(",");
        sb.append("orderId").append(",");
        sb.append("accountId").append(",");
        sb.append("loanAmount").append(",");
        sb.append("finishTime").append(",");
        sb.append("overdueFee").append(",");
        sb.append("describe");
        return sb.toString();
    }

}
