package unnamed;

import android.os.Environment;

/**
 * Folders the app keeps on external storage. Each path ends with a separator.
 */
public final class AppPaths {
    /** The external storage root, without a trailing separator. */
    public static final String EXTERNAL_STORAGE_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String APP_DIR = EXTERNAL_STORAGE_ROOT + "/.mymoneysms/";

    /**
     * 备份目录
     */
    public static final String BACKUP_DIR = APP_DIR + "backup/";

    /**
     * 自动备份目录, inside BACKUP_DIR
     */
    public static final String AUTO_BACKUP_DIR = BACKUP_DIR + "autobackup/";

    public static final String TEMP_DIR = APP_DIR + "temp/";

    public static final String CACHE_DIR = APP_DIR + "cache/";

    public static final String IMAGE_CACHE_DIR = CACHE_DIR + "image/";

    /** Cached data of the logged-in user, deleted on login and logout. */
    public static final String USER_CACHE_PATH = CACHE_DIR + "user/";

    /** Pictures the app writes to share or upload. */
    public static final String IMAGE_DIR = APP_DIR + "image/";

    /** Pictures the user saves from a page. */
    public static final String IMAGE_SAVE_DIR = APP_DIR + "save/";

    /** The current user's avatar picture. */
    public static final String AVATAR_PATH = APP_DIR + "avatar/avatar.jpg";

    public static final String RESOURCE_DIR = APP_DIR + "resource/";

    public static final String SKIN_DOWNLOAD_DIR = APP_DIR + "skin/";

    public static final String DATA_DIR = APP_DIR + "data/";

    public static final String LOG_ROOT_PATH = APP_DIR + "log/";

    /** The log files, one a day, which the log upload zips. */
    public static final String LOG_DIR = LOG_ROOT_PATH + "logs/";

    public static final String LOG_ZIP_PATH = LOG_ROOT_PATH + "log.zip";

    /** Where the log upload gathers its files before zipping them. */
    public static final String UPLOAD_TEMP_PATH = LOG_ROOT_PATH + "upload/";

    private AppPaths() {
    }
}
