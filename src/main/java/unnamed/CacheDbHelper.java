package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper
{
	private static final String DATABASE_NAME = "cache_DB.db";
	/**
	 * Raising this runs onUpgrade for each step above the installed version.
	 */
	private static final int DATABASE_VERSION = 2;

	public CacheDbHelper(Context context)
	{
	    super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	* Called when the database is created for the first time. This is where the
	* creation of tables and the initial population of the tables should happen.
	* 
	* @param db
	*            The database.
	*/
	@Override
	public void onCreate(SQLiteDatabase db) {
	    // The "if not exists" clause makes a repeated create harmless.
	    db.execSQL("create table if not exists t_cache_object (id integer primary key autoincrement,class_key varchar(255) ,update_time long , end_time long,object_data text)");
	}
    
    /**
    * Called when the database needs to be upgraded. The implementation should
    * use this method to drop tables, add tables, or do anything else it needs
    * to upgrade to the new schema version.
    * 
    * @param db
    * The database.
    * 
    * @param oldVersion
    * The old database version.
    * 
    * @param newVersion
    * The new database version.
    */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Steps through each intermediate version in order, so upgrading from 1 to a later version
        // still runs case 2 exactly once.
        for (int upgradeTo = oldVersion + 1; upgradeTo <= newVersion; upgradeTo++) {
            switch (upgradeTo) {
            case 2:
            {
            	// Upgrading to version 2 empties the cache table except SkinInfo rows, so they
            	// survive the upgrade.
            	CacheCleaner.clearCacheExceptSkin(db);
            }
                break;
            default:
                break;
            }
        }
    }
}
