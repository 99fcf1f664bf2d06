package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Rows whose class_key is NULL also survive, since NULL != 'SkinInfo' is not true in SQL.
 */
public class CacheCleaner {
	public static void clearCacheExceptSkin(SQLiteDatabase db)
	{
		db.execSQL("delete  from  t_cache_object where class_key != 'SkinInfo'");
	}
}
