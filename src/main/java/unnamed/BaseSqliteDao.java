package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A DAO over one table of the app database: the subclass names the table and turns a cursor row
 * into its object; this class runs the lookups. Where clauses take their values as "?" arguments.
 */
public abstract class BaseSqliteDao extends BankCardTransactionQuery {

    protected abstract String getTableName();

    protected abstract Object readRow(Cursor cursor);

    /**
     * True when at least one row fits the where clause.
     */
    protected boolean existsRow(String whereClause, String[] whereArgs) {
        Cursor cursor = null;
        try {
            cursor = rawQuery("select 1 from " + getTableName() + " where " + whereClause + " limit 1", whereArgs);
            return cursor.moveToNext();
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * The rows that fit the where clause, read by readRow; groupBy and orderBy may be null.
     */
    protected List<Object> queryRows(String whereClause, String[] whereArgs, String groupBy, String orderBy) {
        List<Object> rows = new ArrayList<Object>();
        Cursor cursor = null;
        try {
            cursor = queryFull(getTableName(), null, whereClause, whereArgs, groupBy, null, orderBy);
            while (cursor.moveToNext()) {
                rows.add(readRow(cursor));
            }
        } finally {
            closeCursor(cursor);
        }
        return rows;
    }
}
