/*
 * SQLiteOpenHelper for the message table, t_message, with an autoincrement integer id and text
 * columns for the message's POID, type, notify type, level, title, content, times, read state,
 * extra parameters, content and thumbnail links, thumbnail path, home flag, card account source
 * key and icon id. As with the icon helper, getInstance keeps the first helper built and ignores
 * the arguments of later calls. onCreate creates the table, and onUpgrade leaves an existing
 * schema untouched.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MessageDatabaseHelper extends SQLiteOpenHelper {

	private static MessageDatabaseHelper instance;
	
	public static MessageDatabaseHelper getInstance(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		if (instance == null) {
			instance = new MessageDatabaseHelper(context, name, factory, version);
		}
		return instance;
	}
	
	public MessageDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}
	String createSql = "create table if not exists t_message (id integer primary key autoincrement,messagePOID text,"
			+ "type text,notifyType text,level text,title text,content text,createdTime text,read text,readTime text,"
			+ "extraParams text,contentURL text,thumbnailURL text,thumbnailPath text,isHomeShow text,smsReceivedTime text,"
			+ "cardAccountSourceKey text,iconId text)";
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
