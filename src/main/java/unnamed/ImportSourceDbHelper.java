/*
 * Overwrites the stored password of every row in the e-bank and mailbox import source tables with
 * the encrypted mask "******".
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fenritra.encrypt.DefaultCrypt;

public final class ImportSourceDbHelper
{
  public static void resetPasswords(String dbPath)
  {
    // Flag 0 opens the database read-write.
    SQLiteDatabase database = SQLiteDatabase.openDatabase(dbPath, null, 0);
    ContentValues values = new ContentValues();
    values.put("password", DefaultCrypt.encrypt("******"));
    // An empty where clause makes the update apply to all rows.
    database.update("t_import_source_ebank", values, "", null);
    database.update("t_import_source_mailbox", values, "", null);
    database.close();
  }
}
