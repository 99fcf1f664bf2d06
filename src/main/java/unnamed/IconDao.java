/*
 * Stores icon name and URL pairs in the t_icon table of the icon_database database and looks them
 * up by name or by the iconPOID key. Each method fetches the writable database from
 * IconDatabaseHelper with the same name and version, so all calls work on one store. insert makes
 * the key equal to the new rowid, which is the value findById and update later match on.
 * fromCursor turns a result row back into an IconInfo.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenritra.base.application.BaseApplication;

/**
 * 图标数据库Dao
 */
public class IconDao extends BankCardTransactionQuery {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final IconDao INSTANCE = new IconDao();

    private IconDao() {
    }


    public static IconDao getInstance() {
        return INSTANCE;
    }


    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails. The row's iconPOID is set
     * to that id, so findById and update find it.
     */
    public long insert(IconInfo iconInfo) {
        ContentValues iconContent = new ContentValues(2);
        iconContent.put("iconName", iconInfo.getIconName());
        iconContent.put("iconUrl", iconInfo.getIconUrl());

        SQLiteDatabase db = IconDatabaseHelper
                .getInstance(BaseApplication.getAppContext(),
                             "icon_database", null,
                             1).getWritableDatabase();
        long id = db.insert("t_icon", null, iconContent);
        // -1 means the insert failed. In that case the key is left unset and -1 is returned.
        if (id != -1) {
            ContentValues key = new ContentValues(1);
            key.put("iconPOID", id);
            db.update("t_icon", key, "rowid = ?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    /**
     * 在本地数据库中查找对应图标
     */
    public boolean existsByName(String iconName) {
        return existsQuery(
                "select iconPOID,iconName,iconUrl from t_icon where iconName =? ", new String[]{iconName});
    }


    /**
     * Returns true when the query yields at least one row. closeCursor runs in finally whether the
     * query succeeds or throws.
     */
    private boolean existsQuery(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        SQLiteDatabase database = IconDatabaseHelper
                .getInstance(BaseApplication.getAppContext(),
                             "icon_database", null,
                             1).getWritableDatabase();
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            return cursor.moveToNext();

        } finally {
            closeCursor(cursor);
        }
    }

    public IconInfo findByName(String iconName) {
        return queryIcon(
                "select iconPOID,iconName,iconUrl from t_icon where iconName =? ", new String[]{iconName});
    }


    public IconInfo findById(long iconPOID) {
        return queryIcon(
                "select iconPOID,iconName,iconUrl from t_icon where iconPOID =? ",
                new String[]{String.valueOf(iconPOID)});
    }


    public boolean update(IconInfo iconInfo) {
        // The row is matched on iconPOID using the IconInfo id. If that id matches no iconPOID, no
        // row changes and false is returned.
        long id = iconInfo.getId();
        SQLiteDatabase db = IconDatabaseHelper
                .getInstance(BaseApplication.getAppContext(),
                             "icon_database",
                             null, 1)
                .getWritableDatabase();

        ContentValues values = new ContentValues(2);
        values.put("iconName", iconInfo.getIconName());
        values.put("iconUrl", iconInfo.getIconUrl());
        int updateRows = db.update("t_icon", values,
                                   "iconPOID = ?",
                                   new String[] { String.valueOf(id) });
        return updateRows > 0;
    }


    /**
     * Returns the first matching row as an IconInfo, or null when there is none.
     */
    private IconInfo queryIcon(String sql, String[] selectionArgs) {
        SQLiteDatabase db = IconDatabaseHelper
                .getInstance(BaseApplication.getAppContext(),
                             "icon_database",
                             null, 1)
                .getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, selectionArgs);
            if (cursor.moveToNext()) {
                return fromCursor(cursor);
            }
        } finally {
            // The cursor is closed here directly, with a null guard for the case where rawQuery
            // threw before it was assigned.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private IconInfo fromCursor(Cursor cursor) {
        IconInfo iconInfo = new IconInfo();
        // These column lookups rely on the select lists of findByName and findById naming
        // iconPOID, iconName and iconUrl.
        iconInfo.setId(cursor
                               .getLong(cursor.getColumnIndex("iconPOID")));
        iconInfo
                .setIconName(cursor.getString(cursor.getColumnIndex("iconName")));
        iconInfo.setIconUrl(cursor.getString(cursor.getColumnIndex("iconUrl")));
        return iconInfo;
    }

}
