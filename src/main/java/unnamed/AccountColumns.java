/*
 * Builds the comma-separated account column lists for SQL SELECT clauses. getColumns gives twelve
 * bare names, and getJoinColumns gives twelve entries of the form a.name AS name for a query whose
 * account table is aliased a. The two lists share only some names, so a cursor built from one
 * lacks some columns of the other.
 */
package unnamed;

/**
 * 将所有的账户信息字段提取出来
 * 
 */

public class AccountColumns {

    public static String getColumns() {
        StringBuilder sb = new StringBuilder();

        sb.append("accountId").append(",");
        sb.append("userName").append(",");
        sb.append("quota").append(",");
        sb.append("remindDay").append(",");
        sb.append("availQuta").append(",");
        sb.append("importHistoryKey").append(",");
        sb.append("remindTime").append(",");
        sb.append("updatetime").append(",");
        sb.append("bankCode").append(",");
        sb.append("hidden").append(",");
        sb.append("hasModifyCardName").append(",");
        sb.append("annualCardName");
        return sb.toString();
    }

    public static String getJoinColumns() {
        StringBuilder sb = new StringBuilder();
        
        // Each column is aliased back to its own name so that cursor column names carry no a.
        // prefix. The first entry expands to a.accountId AS accountId, and the last entry,
        // annualCardName, has no trailing comma.
        sb.append("a.").append("accountId").append(" AS ").append("accountId").append(",");
        sb.append("a.").append("userName").append(" AS ").append("userName").append(",");
        sb.append("a.").append("bankCode").append(" AS ").append("bankCode").append(",");
        sb.append("a.").append("importHistoryKey").append(" AS ").append("importHistoryKey").append(",");
        sb.append("a.").append("updatetime").append(" AS ").append("updatetime").append(",");
        sb.append("a.").append("hidden").append(" AS ").append("hidden").append(",");
        sb.append("a.").append("loanType").append(" AS ").append("loanType").append(",");
        sb.append("a.").append("completeStatus").append(" AS ").append("completeStatus").append(",");
        sb.append("a.").append("openStatus").append(" AS ").append("openStatus").append(",");
        sb.append("a.").append("hasModifyCardName").append(" AS ").append("hasModifyCardName").append(",");
        sb.append("a.").append("loanName").append(" AS ").append("loanName").append(",");
        sb.append("a.").append("annualCardName").append(" AS ").append("annualCardName");
        return sb.toString();
    }
}
