package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Rows whose class_key is NULL also survive, since NULL != 'SkinInfo' is not true in SQL.
 */
public class CacheCleaner {
	public static void clearCacheExceptSkin(SQLiteDatabase db)
	{
		db.execSQL("delete  from  t_cache_object where class_key != 'SkinInfo'");
	}

	/**
	 * Drops the settings objects held in memory (safety settings, skin in use).
	 */
	public static void clearMemory() {
		AppConfigManager.holder.getStore().clear();
	}

	/**
	 * Empties the object cache: its table and the files of the file store.
	 */
	public static void clearDisk() {
		ObjectCache.clearDb();
		File[] files = new File(AppPaths.CACHE_DIR).listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					file.delete();
				}
			}
		}
	}
}
