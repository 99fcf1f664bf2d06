/*
 * Base for data-access classes: it keeps a CacheManager.DbHandle and wraps insert, delete, update
 * and query. Each call looks up the database through CacheManager.getDb(dbHolder) at that moment
 * rather than holding a database reference.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class BaseDao {
    protected CacheManager.DbHandle dbHolder;

    public BaseDao(CacheManager.DbHandle dbHolder) {
        this.dbHolder = dbHolder;
    }

    /**
     * Accepts null or an already closed cursor, so it can be called from a finally block whatever
     * the query did.
     */
    protected void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    protected long insert(String table, String nullColumnHack, ContentValues value) {
        return CacheManager.getDb(dbHolder).insert(table, nullColumnHack, value);
    }

    protected int delete(String table, String whereClause, String[] whereArgs) {
        return CacheManager.getDb(dbHolder).delete(table, whereClause, whereArgs);
    }

    protected int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return CacheManager.getDb(dbHolder).update(table, values, whereClause, whereArgs);
    }

    /**
     * The caller owns the returned cursor and releases it with closeCursor.
     */
    protected Cursor rawQuery (String sql, String[] selectionArgs) {
        return CacheManager.getDb(dbHolder).rawQuery(sql, selectionArgs);
    }

    protected Cursor queryFull(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return CacheManager.getDb(dbHolder).query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
