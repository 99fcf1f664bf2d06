package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Where the app's database lives and how it is opened. The DAOs hold a DbHandle (the config that
 * BaseApplication.buildDatabaseConfig builds) and ask getDb for the open database on each call;
 * one CacheManager serves each database file.
 */
public class CacheManager {

    /**
     * The app's database file inside databaseDir; the bundled copy in the assets has the same name.
     */
    public static final String DATABASE_NAME = "mymoney.sqlite";

    private static final Map<String, CacheManager> instances = new HashMap<String, CacheManager>();

    /**
     * Names one database for the DAOs.
     */
    public static class DbHandle {
    }

    /**
     * Describes one database: its context, whether it is in use, its settings, the folder that
     * holds it, the name of its checksum file and the path of its backup copy.
     */
    public static class DatabaseConfig extends DbHandle {
        public Context context;
        public boolean enabled;
        public DatabaseSettings settings;
        public String databaseDir;
        public String md5FileName;
        public String backupDbPath;
    }

    private final DatabaseConfig config;

    private CacheManager(DatabaseConfig config) {
        this.config = config;
    }

    /**
     * The manager of the database the config names; the first config given for a file is kept.
     */
    public static synchronized CacheManager getInstance(DatabaseConfig config) {
        String dbPath = new File(config.databaseDir, DATABASE_NAME).getAbsolutePath();
        CacheManager manager = instances.get(dbPath);
        if (manager == null) {
            manager = new CacheManager(config);
            instances.put(dbPath, manager);
        }
        return manager;
    }

    /**
     * The open database of the handle, prepared from the bundled copy first if the file is missing.
     */
    public static SQLiteDatabase getDb(DbHandle handle) {
        return getInstance((DatabaseConfig) handle).getDatabase();
    }

    public synchronized SQLiteDatabase getDatabase() {
        return getHelper().getDatabase(false, null);
    }

    private DatabaseHelper getHelper() {
        return DatabaseHelper.getInstance(config.context, DATABASE_NAME, null, config.databaseDir, config.settings, false);
    }

    /**
     * Replaces the database with the database file the stream holds. The open database is closed
     * first and the current file copied to backupDbPath when one is set; the next getDb opens the
     * new file and brings it to the current version.
     */
    public synchronized void loadStream(InputStream inputStream) throws IOException, CacheException {
        DatabaseHelper helper = getHelper();
        helper.close();
        File dir = new File(config.databaseDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new CacheException("cannot create " + config.databaseDir);
        }
        File dbFile = new File(dir, DATABASE_NAME);
        if (config.backupDbPath != null && dbFile.exists()) {
            InputStream current = new FileInputStream(dbFile);
            try {
                copy(current, new File(config.backupDbPath));
            } finally {
                current.close();
            }
        }
        File tempFile = new File(dir, DATABASE_NAME + ".tmp");
        copy(inputStream, tempFile);
        new File(dbFile.getPath() + "-journal").delete();
        if (dbFile.exists() && !dbFile.delete() || !tempFile.renameTo(dbFile)) {
            tempFile.delete();
            throw new CacheException("cannot replace " + dbFile.getPath());
        }
        helper.setUpgradeChecked(false);
    }

    /**
     * Writes the stream to the file; the stream stays open.
     */
    private static void copy(InputStream in, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            out.close();
        }
    }

    /**
     * The app's private data folder, ending with a separator, e.g. "/data/data/pkg/".
     */
    public static String getDataDirPath(Context context) {
        return context.getApplicationInfo().dataDir + File.separator;
    }
}
