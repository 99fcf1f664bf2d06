package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The object cache store (t_cache_object in cache_DB.db), one entry per cache key.
 */
public class CacheEntryStore {
    private static final CacheEntryStore INSTANCE = new CacheEntryStore();

    private final CacheObjectDao dao = new CacheObjectDao();

    public static CacheEntryStore getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the entry under the same key, or adds it when there is none.
     */
    public synchronized boolean save(CacheEntry entry) {
        if (dao.findByKey(entry.getClassKey()) != null) {
            return dao.update(entry);
        }
        return dao.insert(entry);
    }

    /**
     * The entry under exactly this key, or null.
     */
    public CacheEntry load(String key) {
        return dao.findByKey(key);
    }

    /**
     * The entries whose key contains this text.
     */
    public List<CacheEntry> queryByKey(String key) {
        return dao.findByKeyLike(key);
    }

    /**
     * How many entries lie under exactly this key.
     */
    public int countByKey(String key) {
        SQLiteDatabase database = DbManager.getInstance().openReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select count(*) from t_cache_object where class_key = ?", new String[]{key});
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            DbManager.getInstance().closeDatabase();
        }
    }

    /**
     * Removes the entries under this key, or every entry when the key is null or empty; returns
     * how many were removed.
     */
    public int deleteByKey(String key) {
        return dao.deleteByKey(key);
    }
}
