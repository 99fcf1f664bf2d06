/*
 * Answers two aggregate questions over t_loan_installment. countUnpaid counts how many
 * installments of one account fall due today or later. sumPayment totals the payments due between
 * two dates across accounts that are not hidden. Each query yields a single row, which is read
 * before the cursor is closed in finally.
 */
package unnamed;

import android.database.Cursor;

import java.math.BigDecimal;
import java.util.Date;

public class LoanInstallmentDao extends BankCardTransactionQuery
{
    private static LoanInstallmentDao instance;
    //t_loan_installment表的所有字段
    private static final String installmentColumns = InstallmentColumns.getColumns();
    //从t_loan_installment表中查询所有数据的SQL语句
    private static final String allColumnsQuery = "select " + installmentColumns + " from t_loan_installment";

    public static synchronized LoanInstallmentDao getInstance()
    {
        if (null == instance)
        {
            instance = new LoanInstallmentDao();
        }

        return instance;
    }

    private LoanInstallmentDao()
    {
    }

    //计算还款日从今天开始到以后的所有分期的数量
    public int countUnpaid(String accountId)
    {
        int unpaidCount = 0;
        Cursor cursor = null;
        String today = DateUtils.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        // count(id) over no rows is 0, so the result row exists even for an account without
        // installments.
        String sql = "select count(id) as unpayCount from t_loan_installment where (repayTime >= '" + today + "' )" + " and accountId=?";
        try
        {
            cursor = rawQuery(sql, new String[]{String.valueOf(accountId)});
            if (cursor.moveToNext())
            {
                unpaidCount = getIntValue("unpayCount", cursor);
            }
            return unpaidCount;
        }
        finally
        {
            closeCursor(cursor);
        }
    }

    public BigDecimal sumPayment(String fromDate, String toDate)
    {
        Cursor cursor = null;
        // BETWEEN includes both ends and compares text, so fromDate and toDate must use
        // repayTime's format. COALESCE turns an empty sum into 0. Accounts whose hidden is NULL
        // also drop out, because NULL != 1 is not true.
        String sql = "SELECT (SELECT COALESCE(SUM(payment), 0) FROM t_loan_installment INNER JOIN t_loan_account ON (t_loan_installment.accountId = t_loan_account.accountId)  WHERE t_loan_account.hidden != 1 AND (repayTime BETWEEN ? AND ?)) AS sumDebt";
        try
        {
            cursor = rawQuery(sql, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
            // The outer SELECT wraps the subquery, so there is always one row and moveToFirst's
            // result needs no check.
            cursor.moveToFirst();
            return getDecimalValue("sumDebt", cursor);
        }
        finally
        {
            closeCursor(cursor);
        }
    }

}
