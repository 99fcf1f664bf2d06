/*
 * Builds the SELECT column list for loan order rows: sixteen names joined by commas, with no
 * spaces.
 */
package unnamed;

/**
 * 定义订单查询结果集中的列名
 * 
 */
public class LoanOrderColumns {

    /**
     * 字段name
     */
    public static String getColumns() {

        StringBuilder sb = new StringBuilder();
        sb.append("orderId").append(",");
        sb.append("title").append(",");
        sb.append("repayStatus").append(",");
        sb.append("accountId").append(",");
        sb.append("costMoney").append(",");
        sb.append("installmentCount").append(",");
        sb.append("stageTag").append(",");
        sb.append("repayTime").append(",");
        sb.append("costTime").append(",");
        sb.append("payOffTime").append(",");
        sb.append("currentIndex").append(",");
        sb.append("sourceKey").append(",");
        sb.append("loanAmount").append(",");
        // 未还金额
        sb.append("unPayAmount").append(",");
        // logo图标
        sb.append("logoUrl").append(",");
        // describe is appended last without a comma. A column added after it needs a comma placed
        // before it, or the SQL runs two names together.
        sb.append("describe");
        return sb.toString();
    }

}
