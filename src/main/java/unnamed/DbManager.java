/*
 * Lazily created singleton that shares one SQLiteDatabase among callers through an open count: the
 * first open asks the helper for a database, later opens return the same one, and the close that
 * brings the count back to zero closes it. Each open must be paired with exactly one
 * closeDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.fenritra.base.application.BaseApplication;

import java.util.concurrent.atomic.AtomicInteger;

public class DbManager {
    private static DbManager instance = null;

    private static CacheDbHelper helper = null;
    private SQLiteDatabase database = null;
    private AtomicInteger openCount = new AtomicInteger();

    /**
     * Only the first call takes effect; a helper passed after the instance exists is ignored, so
     * call this before getInstance when a specific helper is needed.
     */
    public static synchronized void initialize(CacheDbHelper helper) {
        if (instance == null) {
            instance = new DbManager();
            DbManager.helper = helper;
        }
    }

    public static synchronized DbManager getInstance() {
        if (instance == null) {
            initialize(new CacheDbHelper(BaseApplication.getAppContext()));
        }

        return instance;
    }

    public synchronized SQLiteDatabase openWritableDatabase() {
        if (openCount.incrementAndGet() == 1) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    public synchronized SQLiteDatabase openReadableDatabase() {
        if (openCount.incrementAndGet() == 1) {
            database = helper.getReadableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        if (openCount.decrementAndGet() == 0) {
            database.close();
        }
    }
}
