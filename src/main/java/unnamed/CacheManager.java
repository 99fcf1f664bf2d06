package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the app's database lives and how it is opened.
 */
public class CacheManager {

    /**
     * Describes one database: its context, whether it is in use, its settings, the folder that
     * holds it, the name of its checksum file and the path of its backup copy.
     */
    public static class DatabaseConfig {
        public Context context;
        public boolean enabled;
        public DatabaseSettings settings;
        public String databaseDir;
        public String md5FileName;
        public String backupDbPath;
    }

    /**
     * The app's private data folder, ending with a separator, e.g. "/data/data/pkg/".
     */
    public static String getDataDirPath(Context context) {
        return context.getApplicationInfo().dataDir + File.separator;
    }
}
