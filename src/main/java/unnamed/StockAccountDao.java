/*
 * Builds one stock asset account from the t_stock_account row and the sub-account holdings read by
 * StockSubAccountDao. One instance is shared through the synchronized getInstance.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * 股票账户表dao层
 * 
 */
public class StockAccountDao extends BankCardTransactionQuery {
    private static StockAccountDao instance = null;
    private static final String columns = CardAccountColumns.getColumns();
    private static final String selectSql = "select " + columns + " from t_stock_account";

    public synchronized static StockAccountDao getInstance() {
        if (instance == null) {
            instance = new StockAccountDao();
        }
        return instance;
    }

    private StockAccountDao() {
    }

    /**
     * 查询股票资产账户信息
     */
    public CardItem queryAccount() {
        Cursor cursor = null;
        StockHoldingInfo result = new StockHoldingInfo();
        try {
            cursor = rawQuery(selectSql, null);
            // Every row is written into the same object, so with several rows the last row's
            // values remain.
            while (cursor.moveToNext()) {
                result = fillAccount(result, cursor);
            }

        } finally {
            closeCursor(cursor);
        }
        ArrayList<AmountRecord> stocks = StockSubAccountDao.getInstance().queryAll();
        // Without holdings the method returns null, even when an account row exists. With
        // holdings, type 10 and the fixed account id replace whatever accountId the row held.
        if (CollectionUtils.isNotEmpty(stocks)) {
            result.setHoldings(stocks);
            // 股票账户使用固定的类型和账户id
            result.setType(10);
            result.setAccountId(874698512L);
        } else {
            result = null;
        }
        return result;
    }

    private StockHoldingInfo fillAccount(StockHoldingInfo input, Cursor cursor) {
        input.setAccountId(getLongValue("accountId", cursor));
        input.setBankName(getStringValue("bankName", cursor));
        input.setCardName(getStringValue("cardName", cursor));
        return input;
    }
}
