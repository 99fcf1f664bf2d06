/*
 * Reads a single row of t_loan_debt_order, selected by orderId, and copies its columns into a
 * StatisticsRecord. findByOrderId runs the query through the inherited rawQuery and closes the
 * cursor in finally. It then hands the first row to fromCursor for mapping.
 */
package unnamed;

import android.database.Cursor;

public class DebtOrderDao extends BankCardTransactionQuery
{
    private static DebtOrderDao instance;
    //t_loan_debt_order的所有字段
    private static final String debtOrderColumns = LoanOrderColumns.getColumns();
    //从t_loan_debt_order表中查询所有数据的SQL语句
    private static final String allColumnsQuery = "select " + debtOrderColumns + " from t_loan_debt_order";

    /**
     * Creates the one shared instance on first call. The method is synchronized so two threads
     * cannot each build one.
     */
    public static synchronized DebtOrderDao getInstance()
    {
        if (null == instance)
        {
            instance = new DebtOrderDao();
        }

        return instance;
    }

    private DebtOrderDao()
    {
    }

    public StatisticsRecord findByOrderId(String orderId)
    {
        String sql = allColumnsQuery + " where orderId = ?";
        StatisticsRecord debtOrder = null;
        Cursor cursor = null;
        try
        {
            // String.valueOf turns a null orderId into the text "null", so a null argument looks
            // up that literal instead of failing.
            cursor = rawQuery(sql, new String[]{String.valueOf(orderId)});
            // Only the first matching row is read. With no match the method returns null.
            if (cursor.moveToNext())
            {
                debtOrder = fromCursor(cursor);
            }
        }
        finally
        {
            closeCursor(cursor);
        }
        return debtOrder;
    }

    private StatisticsRecord fromCursor(Cursor cursor)
    {
        // Columns land on the record's general-purpose fields. For example orderId goes to title,
        // costTime to subtitle, installmentCount to level and unPayAmount to balance, so readers
        // of the record must follow this mapping.
        StatisticsRecord debtOrder = new StatisticsRecord();
        //先把所有的字段都取出来
        debtOrder.setTitle(getStringValue("orderId", cursor));
        debtOrder.setSubtitle(getStringValue("costTime", cursor));
        debtOrder.setRemark(getStringValue("describe", cursor));
        debtOrder.setLevel(getIntValue("installmentCount", cursor));
        debtOrder.setRate(getDoubleValue("costMoney", cursor));
        debtOrder.setCode(getStringValue("payOffTime", cursor));
        debtOrder.setCount(getIntValue("repayStatus", cursor));
        debtOrder.setVersion(getIntValue("currentIndex", cursor));
        debtOrder.setAmount(getDoubleValue("loanAmount", cursor));
        debtOrder.setBalance(getDoubleValue("unPayAmount", cursor));
        debtOrder.setDescription(getStringValue("logoUrl", cursor));
        return debtOrder;
    }
}
