/*
 * Supplies DatabaseHelper's target version, its migration step and its logging.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback extends DatabaseLogger {
    int getVersion();

    void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion) throws DatabaseUpgradeException, DatabaseMigrationException;
}
