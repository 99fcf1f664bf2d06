package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The settings of the app's database, one instance for the process: the schema version the code
 * expects, the upgrade steps from older versions, and where the helper's messages go. The version
 * is also kept in t_metadata.database_version, which DatabaseHelper reads as the version the file
 * really has.
 */
public class DatabaseSettings implements DatabaseCallback {
    /**
     * The schema version of the bundled mymoney.sqlite and of this code.
     */
    public static final int DATABASE_VERSION = 1;

    private static final DatabaseSettings INSTANCE = new DatabaseSettings();

    public static DatabaseSettings get() {
        return INSTANCE;
    }

    @Override
    public int getVersion() {
        return DATABASE_VERSION;
    }

    /**
     * Brings the file from oldVersion to newVersion inside one transaction and records newVersion
     * in t_metadata. Version 1 is the bundled schema, so no version has schema changes yet; a new
     * version adds its step here. A file newer than the code, or one with no version, cannot be
     * brought to this version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) throws DatabaseUpgradeException, DatabaseMigrationException {
        if (oldVersion <= 0) {
            throw new DatabaseUpgradeException("database has no version, cannot upgrade to " + newVersion);
        }
        if (oldVersion > newVersion) {
            throw new DatabaseMigrationException("database version " + oldVersion + " is newer than " + newVersion);
        }
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("database_version", newVersion);
            db.update("t_metadata", values, null, null);
            db.setTransactionSuccessful();
        } catch (RuntimeException e) {
            throw new DatabaseMigrationException("upgrade from " + oldVersion + " to " + newVersion + " failed", e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void log(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    @Override
    public void logError(String tag, Throwable t) {
        Logger.error(tag, t);
    }
}
