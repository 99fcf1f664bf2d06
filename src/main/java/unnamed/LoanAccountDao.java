/*
 * Reads loan accounts from t_loan_account into LoanAccount objects, with installment totals joined
 * in from t_loan_installment. hasAccount checks whether a row exists. findAccountSummary builds
 * one aggregate query whose installment side is limited to dates on or after today, or to dates
 * before today, and passes the result row to fillAccount. fillAccount copies the common columns
 * and supplies defaults for columns a query may lack. It also fills in a loan name from the bank
 * code when none is stored, and derives the remaining days until the recent payment time.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;

public class LoanAccountDao extends BankCardTransactionQuery
{
    private static volatile LoanAccountDao instance;

    //t_loan_account表的所有字段
    private static final String accountColumns = AccountColumns.getColumns();

    /**
     * Account-side column list used in the join queries of findAccountSummary. It is kept apart
     * from accountColumns, which feeds allColumnsQuery.
     */
    private static final String summaryColumns = AccountColumns.getJoinColumns();
    //从t_loan_account表中查询所有数据的SQL语句
    private static final String allColumnsQuery = "select " + accountColumns + " from t_loan_account";

    /**
     * Creates the shared instance on first call, under the class lock.
     */
    public static synchronized LoanAccountDao getInstance()
    {
        if (null == instance)
        {
            instance = new LoanAccountDao();
        }

        return instance;
    }

    private LoanAccountDao()
    {
    }

    public boolean hasAccount(String loansId)
    {
        Cursor cursor = null;
        String sql = "select accountId from t_loan_account where accountId = ?";
        try
        {
            cursor = rawQuery(sql, new String[]{String.valueOf(loansId)});
            // True when at least one account row has this id.
            return cursor.moveToNext();
        }
        finally
        {
            closeCursor(cursor);
        }
    }

    //通过accountId获取借款账户及其分期还款汇总,isCurrentMonth为true时汇总今天及以后的分期,否则汇总今天以前的分期
    public LoanAccount findAccountSummary(String accountId, boolean isCurrentMonth)
    {
        Cursor cursor = null;
        String sql = "";
        LoanAccount account = null;
        // Dates are compared as yyyy-MM-dd text, whose string order matches calendar order. The
        // repayTime comparisons below therefore depend on repayTime being stored in the same
        // format.
        String today = DateUtils.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd");

        // The date condition sits in the LEFT JOIN's ON clause, not in WHERE. An account with no
        // installments on the chosen side still yields its row, with the sum and the date as null.
        if (isCurrentMonth)
        {
            // Future side: sums payments due today or later and takes the earliest such date. For
            // example, with installments of 100 due on the 5th and 200 due on the 20th and today
            // the 10th, surplusMoney is 200 and recentPayTime is the 20th.
            sql = "SELECT " + summaryColumns +
                    ", i.installmentCount AS installmentCount, i.curIndex AS curIndex, i.payment AS payment, i.repayStatus AS repayStatus, SUM(payment) AS surplusMoney, MIN(i.repayTime) AS recentPayTime , i.orderId AS orderId, i.id AS id FROM t_loan_account a LEFT JOIN  t_loan_installment i on a.accountId = i.accountId" +
                    " And i.repayTime >= '" + today + "' WHERE a.accountId = ?";
        }
        else
        {
            // Past side: the same sum over installments due before today, taking the latest such
            // date. In the example above, surplusMoney is 100 and recentPayTime is the 5th.
            sql = "SELECT " + summaryColumns +
                    ", i.installmentCount AS installmentCount, i.curIndex AS curIndex, i.payment AS payment, i.repayStatus AS repayStatus, SUM(payment) AS surplusMoney, MAX(i.repayTime) AS recentPayTime , i.orderId AS orderId, i.id AS id FROM t_loan_account a LEFT JOIN  t_loan_installment i on a.accountId = i.accountId" +
                    " And i.repayTime < '" + today + "' WHERE a.accountId = ?";
        }

        try
        {
            cursor = rawQuery(sql, new String[]{String.valueOf(accountId)});
            // Without GROUP BY the aggregates give one result row. The bare installment columns
            // such as payment and curIndex come, under SQLite's rule for a single MIN or MAX, from
            // the installment that supplied that date.
            if (cursor.moveToNext())
            {
                account = new LoanAccount();
                fillAccount(account, cursor);
            }
            return account;
        }
        finally
        {
            closeCursor(cursor);
        }
    }

    private void fillAccount(LoanAccount account, Cursor cursor)
    {
        account.setAccountId(getStringValue("accountId", cursor));
        account.setUserName(getStringValue("userName", cursor));
        account.setBankCode(getStringValue("bankCode", cursor));
        account.setUpdateTime(getStringValue("updatetime", cursor));
        account.setHidden(getIntValue("hidden", cursor));
        account.setUpdateTime(getStringValue("updatetime", cursor));
        account.setCurIndex(getIntValue("curIndex", cursor));
        account.setInstallmentCount(getIntValue("installmentCount", cursor));
        account.setOrderId(getStringValue("orderId", cursor));
        account.setRepayStatus(getIntValue("repayStatus", cursor));
        account.setImportHistoryKey(getLongValue("importHistoryKey", cursor));
        account.setLoanType(getIntValue("loanType", cursor));
        account.setCompleteStatus(getIntValue("completeStatus", cursor));
        account.setOpenStatus(getIntValue("openStatus", cursor));
        account.setHasModifyCardName(getIntValue("hasModifyCardName", cursor) == 1);
        account.setAnnualCardName(getStringValue("annualCardName", cursor));
        account.setLoanName(getStringValue("loanName", cursor));

        // Columns missing from the cursor get fixed defaults: an empty id here, then a loanAmount
        // of 0. The same pattern follows for surplusMoney, overdueFee and payment.
        if (hasColumn("id", cursor))
        {
            account.setId(getStringValue("id", cursor));
        }
        else
        {
            account.setId("");
        }

        //分期交易单的还款状态,没有该字段时默认为1
        if (hasColumn("installRepayStatus", cursor))
        {
            account.setInstallRepayStatus(getIntValue("installRepayStatus", cursor));
        }
        else
        {
            account.setInstallRepayStatus(1);
        }

        if (hasColumn("loanAmount", cursor))
        {
            account.setLoanAmount(getDoubleValue("loanAmount", cursor));
        }
        else
        {
            account.setLoanAmount(0);
        }

        //给借款账户的账户名设置默认值
        if (StringUtils.isEmpty(account.getLoanName()))
        {
            // Falls back first to the bank name for bankCode, then to a fixed placeholder name
            // when that is empty too.
            String tmpBank = BankHelper.getBankName(account.getBankCode());
            tmpBank = StringUtils.isEmpty(tmpBank) ? "示例贷款" : tmpBank;
            account.setLoanName(tmpBank);
        }

        //取出查询结果中的surplusMoney字段作为账户剩余还款金额
        if (hasColumn("surplusMoney", cursor))
        {
            account.setSurplusMoney(getDoubleValue("surplusMoney", cursor));
        }
        else
        {
            account.setSurplusMoney(0);
        }

        //逾期费用
        if (hasColumn("overdueFee", cursor))
        {
            account.setOverdueFee(getDoubleValue("overdueFee", cursor));
        }
        else
        {
            account.setOverdueFee(0);
        }

        //当期还款金额
        if (hasColumn("payment", cursor))
        {
            account.setPayment(getDoubleValue("payment", cursor));
        }
        else
        {
            account.setPayment(0);
        }

        // 最近还款时间和剩余天数
        if (hasColumn("recentpaytime", cursor))
        {
            account.setRecentPayTime(getStringValue("recentpaytime", cursor));
            long currentTimeMillis = DateUtils.now();
            int days = 99;
            // 计算剩余天数（没有最近还款日时剩余天数为99）
            if (StringUtils.isNotEmpty(account.getRecentPayTime()))
            {
                Date paddingTime = DateUtils.parse(account.getRecentPayTime());
                // The remaining days come from DateUtils.daysBetween, from the current time to the
                // parsed recent payment time.
                days = DateUtils.daysBetween(new Date(currentTimeMillis), paddingTime);
            }
            account.setRemainDays(days);
        }
    }
}
