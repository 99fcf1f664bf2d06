/*
 * Stores cache entries in t_cache_object, one per class_key, each with a data blob, an update time
 * and an end time. Every method opens the database through DbManager and closes it in finally.
 * Readers turn each row into a CacheEntry through readRow.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CacheObjectDao {
    /**
     * 插入
     */
    public boolean insert(CacheEntry object) {
        boolean result = false;
        ContentValues cv = new ContentValues();
        cv.put("class_key", object.getClassKey());
        cv.put("object_data", object.getObjectData());
        cv.put("update_time", object.getUpdateTime());
        cv.put("end_time", object.getEndTime());
        SQLiteDatabase database = DbManager.getInstance().openWritableDatabase();
        try {
            // insert returns the new row id, or -1 on failure, so only a positive id counts as
            // success. Exceptions are swallowed, leaving false.
            result = database.insert("t_cache_object", null, cv) > 0;
        } catch (Exception e) {

        } finally {
            DbManager.getInstance().closeDatabase();
        }
        return result;
    }

    /**
     * 更新
     */
    public boolean update(CacheEntry object) {
        boolean result = true;
        ContentValues cv = new ContentValues();
        cv.put("object_data", object.getObjectData());
        cv.put("update_time", object.getUpdateTime());
        cv.put("end_time", object.getEndTime());
        String whereClause = "class_key = ?";
        String[] whereArgs = new String[]{object.getClassKey()};
        SQLiteDatabase database = DbManager.getInstance().openWritableDatabase();
        try {
            // Matches on class_key, so an update that touches no row returns false. Unlike insert,
            // an exception here reaches the caller, after the database is closed.
            result = database.update("t_cache_object", cv, whereClause, whereArgs) > 0;
        } finally {
            DbManager.getInstance().closeDatabase();
        }
        return result;
    }

    /**
     * 根据主键删除
     */
    public int deleteByKey(String id) {
        SQLiteDatabase database = DbManager.getInstance().openWritableDatabase();
        String selection = null;
        String[] selectionArgs = null;

        try {
            // When id is null or empty, the selection stays null, so delete removes every row in
            // the table and returns that count.
            if (StringUtils.isNotEmpty(id)) {
                selection = "class_key = ?";
                selectionArgs = new String[]{id};
            }

            return database.delete("t_cache_object", selection, selectionArgs);
        } finally {
            DbManager.getInstance().closeDatabase();
        }
    }

    public CacheEntry findByKey(String key) {
        String[] selectionArgs = {key};
        SQLiteDatabase database = DbManager.getInstance().openReadableDatabase();
        Cursor cursor = database.rawQuery("select * from t_cache_object where class_key = ?", selectionArgs);
        CacheEntry cObject = null;
        try {
            // Only the first matching row is read; if there is none, null is returned.
            if (cursor.moveToNext()) {
                cObject = readRow(cursor);
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            DbManager.getInstance().closeDatabase();
            cursor.close();
        }

        return cObject;
    }

    public List<CacheEntry> findByKeyLike(String key) {
        Cursor cursor = null;
        String sql = "select * from t_cache_object where class_key like ?";
        // Matches keys that contain the text anywhere, e.g. "User" matches "UserCache" and
        // "oldUser".
        String[] selectionArgs = {"%" + key + "%"};
        List<CacheEntry> cacheList = new ArrayList<>();
        try {
            cursor = DbManager.getInstance().openReadableDatabase().rawQuery(sql, selectionArgs);
            while (cursor.moveToNext()) {
                cacheList.add(readRow(cursor));
            }
        } catch (Exception e) {
            // On an error the rows read so far are still returned.
            Logger.error(e);
        } finally {
            DbManager.getInstance().closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }
        return cacheList;
    }

    /**
     * The cursor must already be positioned on a row; every column is looked up by name.
     */
    private CacheEntry readRow(Cursor cursor) {
        CacheEntry cObject = new CacheEntry();
        cObject.setId(cursor.getInt(cursor.getColumnIndex("id")));
        cObject.setClassKey(cursor.getString(cursor.getColumnIndex("class_key")));
        cObject.setObjectData(cursor.getBlob(cursor.getColumnIndex("object_data")));
        cObject.setUpdateTime(cursor.getLong(cursor.getColumnIndex("update_time")));
        cObject.setEndTime(cursor.getLong(cursor.getColumnIndex("end_time")));
        return cObject;
    }
}
