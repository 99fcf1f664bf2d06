/*
 * Reads every row of t_stock_sub_account into an AmountRecord list, which StockAccountDao attaches
 * to the stock account as its holdings.
 */
package unnamed;

import android.database.Cursor;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 查询股票子账户
 * 
 */
public class StockSubAccountDao extends BankCardTransactionQuery {
    private static StockSubAccountDao instance = null;
    private static final String columns = StockColumns.getColumns();
    private static final String selectSql = "select " + columns + " from t_stock_sub_account";

    public synchronized static StockSubAccountDao getInstance() {
        if (instance == null) {
            instance = new StockSubAccountDao();
        }
        return instance;
    }

    private StockSubAccountDao() {
    }

    /**
     * 查询股票子账户
     */
    public ArrayList<AmountRecord> queryAll() {
        Cursor cursor = null;
        // An empty table yields an empty list, not null. Query errors reach the caller after the
        // cursor is closed.
        ArrayList<AmountRecord> result = new ArrayList<AmountRecord>();
        try {
            cursor = rawQuery(selectSql, null);
            while (cursor.moveToNext()) {
                result.add(fillSubAccount(new AmountRecord(), cursor));
            }
        } finally {
            closeCursor(cursor);
        }
        return result;
    }

    private AmountRecord fillSubAccount(AmountRecord input, Cursor cursor) {
        input.setName(getStringValue("stockId", cursor));
        input.setRemark(getStringValue("stockName", cursor));
        // stockNum is read as an int into type. The purchase price goes through
        // BigDecimal.valueOf, which uses the double's canonical string form, so 1.1 stays 1.1
        // rather than its full binary expansion.
        input.setType(getIntValue("stockNum", cursor));
        input.setAmount(BigDecimal.valueOf(getDoubleValue("stockBuyPri", cursor)));
        input.setStartTime(getLongValue("createTime", cursor));
        input.setEndTime(getLongValue("lastModifyTime", cursor));
        return input;
    }

}
