/*
 * SQLiteOpenHelper for the icon table, t_icon, which is keyed by a text iconPOID and also stores a
 * name and a URL. getInstance keeps one helper for the process, built from the first call's
 * arguments; later calls get that helper and their arguments are ignored. onCreate runs the create
 * statement when the database file is first created, and onUpgrade does nothing, so raising the
 * version leaves the schema unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class IconDatabaseHelper extends SQLiteOpenHelper {

	private static IconDatabaseHelper instance;
	
	public static IconDatabaseHelper getInstance(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		if (instance == null) {
			instance = new IconDatabaseHelper(context, name, factory, version);
		}
		return instance;
	}
	
	public IconDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}
	
	String createSql = "create table if not exists t_icon (iconPOID text primary key,iconName text,iconUrl text)";
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
