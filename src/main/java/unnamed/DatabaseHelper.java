/*
 * Opens an app database through SQLiteOpenHelper, with one shared helper per absolute file path.
 * getDatabase asks DatabasePreparer for the file's state and prepares the file when needed,
 * restores the 16-byte file header once, then opens it writable. The stored version is read from
 * t_metadata, or from the SQLite user version when useUserVersion is set, and migration is handed
 * to the DatabaseCallback with that version as the old one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Expected first 16 bytes of the file; restoreDatabaseHeader compares against it and writes it
     * back on a difference.
     */
    private static final byte[] headerBytes = new byte[]{83, 81, 76, 105, 116, 101, 32, 102, 111, 114, 109, 97, 116, 32, 51, 0};
    /**
     * Helpers keyed by absolute path, so all callers for one file share one helper and its
     * synchronized methods.
     */
    private static final Map<String, DatabaseHelper> instances = Collections.synchronizedMap(new HashMap());
    private String dbPath;
    private String dbName;
    private String dbDir;
    private String dbKey;
    /**
     * Set after the header check so it runs once per helper; setUpgradeChecked(false) makes the
     * next getDatabase check again.
     */
    private boolean upgradeChecked;
    private Resources resources;
    private byte[] headerBuffer = new byte[16];
    private DatabaseCallback callback;
    private boolean useUserVersion = false;

    public void setUpgradeChecked(boolean upgradeChecked) {
        this.upgradeChecked = upgradeChecked;
    }

    private DatabaseHelper(Context context, String dbName, String dbKey, String dbDir, DatabaseCallback callback, boolean useUserVersion) {
        // The target version from callback.getVersion() decides whether SQLiteOpenHelper calls
        // onCreate or onUpgrade.
        super(context, new File(dbDir, dbName).getAbsolutePath(), (SQLiteDatabase.CursorFactory)null, callback.getVersion());
        this.upgradeChecked = false;
        this.resources = context.getResources();
        this.dbName = dbName;
        this.dbDir = dbDir;
        this.dbKey = dbKey;
        this.callback = callback;
        this.useUserVersion = useUserVersion;
        this.dbPath = (new File(dbDir, dbName)).getAbsolutePath();
    }

    /**
     * A later call for the same path returns the existing helper and ignores the new context,
     * password, callback and flag. dbPwd is stored in the dbKey field and passed to
     * DatabasePreparer.prepare.
     */
    protected static synchronized DatabaseHelper getInstance(Context context, String dbName, String dbPwd, String dbDir, DatabaseCallback callback, boolean useUserVersion) {
        String dbKey = (new File(dbDir, dbName)).getAbsolutePath();
        DatabaseHelper dbHelper = instances.get(dbKey);
        if (dbHelper == null) {
            dbHelper = new DatabaseHelper(context, dbName, dbPwd, dbDir, callback, useUserVersion);
            instances.put(dbKey, dbHelper);
        }

        return dbHelper;
    }

    public synchronized SQLiteDatabase getDatabase(boolean waitToPrepare, DatabaseHelper.PrepareListener listener) {
        SQLiteDatabase database = null;
        boolean needToPrepare = true;
        // In state 2 the file opens directly. Otherwise the connection is closed first; with
        // waitToPrepare the method returns null, without it the file is prepared, calling
        // listener.onPrepare() first only in state 1.
        int prepareState = DatabasePreparer.getPrepareState(this.dbDir, this.dbPath);
        if (prepareState == 2) {
            needToPrepare = false;
        } else {
            super.close();
            if (waitToPrepare) {
                needToPrepare = false;
            } else {
                if (prepareState == 1 && listener != null) {
                    listener.onPrepare();
                }

                DatabasePreparer.prepare(this.dbDir, this.dbPath, this.resources, this.dbName, this.dbKey);
                this.callback.log("MyMoneySQLiteOpenHelper", "getDatabase, prepare database success");
            }
        }

        if (prepareState == 2 || needToPrepare) {
            if (!this.upgradeChecked) {
                this.restoreDatabaseHeader(this.dbPath);
                this.upgradeChecked = true;
            }

            try {
                // A RuntimeException caused by SQLiteDatabaseCorruptException gets one more open
                // attempt; other failures, or a second failure, propagate.
                database = this.getWritableDatabase();
            } catch (RuntimeException e) {
                Log.e("MyMoneySQLiteOpenHelper", "error: " + e.getMessage());
                e.printStackTrace();
                if (!(e.getCause() instanceof SQLiteDatabaseCorruptException)) {
                    throw e;
                }

                database = this.getWritableDatabase();
            }
        }

        return database;
    }

    @Override
    public synchronized void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this for a file whose user version is 0; if t_metadata still
        // reports a positive version, the data is migrated from it rather than treated as new. A
        // failed read leaves 0 and nothing runs.
        int dbVersion = 0;

        try {
            dbVersion = this.getDatabaseVersion(db);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dbVersion > 0) {
            this.callback.log("MyMoneySQLiteOpenHelper", "onCreate 执行数据库升级，当前用户的数据库版本为：" + dbVersion + ",需要升级到：" + this.callback.getVersion());
            this.onUpgrade(db, dbVersion, this.callback.getVersion());
        }

    }

    @Override
    public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.log("MyMoneySQLiteOpenHelper", "onUpgrade 执行数据库升级，当前用户的数据库版本为：" + oldVersion + "," + "需要升级到：" + newVersion);
        int dbVersion = 0;

        try {
            dbVersion = this.getDatabaseVersion(db);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The version read from the database overrides oldVersion, e.g. oldVersion 5 with
        // t_metadata holding 3 migrates from 3. A failed read passes 0 and an empty t_metadata
        // passes -1.
        int realOldVersion = oldVersion;
        if (dbVersion != oldVersion) {
            realOldVersion = dbVersion;
        }

        this.callback.onUpgrade(db, realOldVersion, newVersion);
    }

    // 文件头与 SQLite 标准文件头不一致时写回标准文件头，写回时返回 true
    private synchronized boolean restoreDatabaseHeader(String dbPath) {
        boolean result = false;
        File dbFile = new File(dbPath);
        // A missing file returns false without opening anything.
        if (dbFile != null && dbFile.exists()) {
            RandomAccessFile raf = null;

            try {
                raf = new RandomAccessFile(dbPath, "rw");
                raf.seek(0L);
                // Only the first 16 bytes are compared and, on any difference, overwritten; errors
                // are logged and not rethrown.
                raf.read(this.headerBuffer, 0, 16);
                boolean isEqual = true;

                for(int i = 0; i < 16; ++i) {
                    if (this.headerBuffer[i] != headerBytes[i]) {
                        isEqual = false;
                        break;
                    }
                }

                if (!isEqual) {
                    result = true;
                    Log.d("MyMoneySQLiteOpenHelper", "write DataBaseByte");
                    raf.seek(0L);
                    raf.write(headerBytes, 0, 16);
                }
            } catch (Exception e) {
                Log.e("MyMoneySQLiteOpenHelper", "restoreDatabaseCode error: " + e.getMessage());
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException closeException) {
                        Log.e("MyMoneySQLiteOpenHelper", "restoreDatabaseCode IOException : " + closeException.getMessage());
                        this.callback.logError("MyMoneySQLiteOpenHelper", closeException);
                    }
                }

            }

            return result;
        } else {
            return result;
        }
    }

    /**
     * Gives database_version from the first t_metadata row, -1 when the table has no rows, or the
     * user version with useUserVersion; query errors are rethrown wrapped in Exception.
     */
    public int getDatabaseVersion(SQLiteDatabase db) throws Exception {
        int databaseVersion = 0;

        if (!this.useUserVersion){
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("select database_version from t_metadata", (String[])null);
                if (cursor.moveToNext()) {
                    databaseVersion = cursor.getInt(cursor.getColumnIndex("database_version"));
                    Log.v("MyMoneySQLiteOpenHelper", "数据库当前版本 " + databaseVersion);
                } else {
                    databaseVersion = -1;
                }
            } catch (Exception e) {
                Log.e("MyMoneySQLiteOpenHelper", "getDatabaseVersion error: " + e.getMessage());
                throw new Exception(e);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }else{
            databaseVersion = db.getVersion();
        }

        return databaseVersion;
    }

    /**
     * Called by getDatabase just before preparing a file in state 1.
     */
    public interface PrepareListener {
        void onPrepare();
    }
}
