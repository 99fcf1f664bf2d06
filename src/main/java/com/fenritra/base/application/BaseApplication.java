/*
 * Base application that stores the application context in a static field and, at construction,
 * records the creating thread's id and a Handler for that thread. It forwards the Android
 * lifecycle callbacks (attach, create, terminate, configuration change, low memory, trim memory)
 * to ModuleManager only when moduleEnabled is true. The constructor sets that flag to false, and
 * attachBaseContext runs before onCreate, so a subclass must set the flag in its own constructor
 * for both forwarding paths to see it. It also builds the database configuration and creates
 * backup directories on demand.
 */
package com.fenritra.base.application;

import android.app.Application;

import com.fenritra.base.MyBaseApplication;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;

import java.io.File;

import unnamed.AppException;
import unnamed.AppPaths;
import unnamed.CacheManager;
import unnamed.DatabaseSettings;
import unnamed.Logger;
import unnamed.ModuleManager;

/**
 * Application的基类
 */

public abstract class BaseApplication extends MyBaseApplication {
    @Deprecated
    public static Context appContext;
    private static boolean initialized = false;
    protected boolean moduleEnabled;
    private static long mainThreadId;
    private static Handler mainHandler;

    public abstract String getAppName();

    public BaseApplication() {
        // This runs at construction, before attachBaseContext, so getAppContext returns this
        // instance early. The framework has not attached the base context yet at this point.
        setAppContext(getOwner());
        initMainThread();
        moduleEnabled = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (moduleEnabled) {
            // ModuleManager.setApplication and attachContext already ran in attachBaseContext,
            // because the framework calls that before onCreate.
            ModuleManager.onCreate();
        }
    }

    protected Application getOwner() {
        return this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (moduleEnabled) {
            ModuleManager.setApplication(getOwner());
            ModuleManager.attachContext(base);
        }
    }

    @Override
    public void onTerminate() {
        Logger.debug("onTerminate()...");
        // Logging is marked as terminating and released before super.onTerminate, and before the
        // modules are told to terminate.
        Logger.setTerminating(true);
        Logger.release();

        super.onTerminate();
        // 模块终止
        if (moduleEnabled) {
            ModuleManager.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置改变
        if (moduleEnabled) {
            ModuleManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // 内存不足
        if (moduleEnabled) {
            ModuleManager.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 内存修整
        if (moduleEnabled) {
            ModuleManager.onTrimMemory(level);
        }
    }

    private synchronized void initMainThread() {
        mainThreadId = android.os.Process.myTid();
        // A Handler built with no arguments binds to the Looper of the current thread, so this
        // captures the thread that constructs the application. It throws if that thread has no
        // Looper.
        mainHandler = new Handler();
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    protected static void setInitialized(boolean isInitialized) {
        initialized = isInitialized;
    }

    protected String getLogTag() {
        return getAppName();
    }

    public static CacheManager.DatabaseConfig buildDatabaseConfig() {
        CacheManager.DatabaseConfig config = new CacheManager.DatabaseConfig();
        config.context = getAppContext();
        config.enabled = true;
        config.settings = DatabaseSettings.get();
        config.databaseDir = getDatabaseDir();
        config.md5FileName = "mymoney.md5";
        // If the backup directories cannot be created, the error is logged and backupDbPath stays
        // unset. The config is still returned.
        try {
            // Example: if the auto backup directory is D, this becomes the absolute path of
            // D/mymoney.sqlite.
            config.backupDbPath = new File(getBackupDir() + File.separator + "mymoney.sqlite")
                    .getAbsolutePath();
        } catch (AppException e) {
            Logger.error(e);
        }
        return config;
    }

    private static String getDatabaseDir() {
        // The suffix is appended directly, with no separator inserted between the data directory
        // path and "databases/".
        return CacheManager.getDataDirPath(getAppContext()) + "databases/";
    }

    /**
     * 获取备份目录
     *
     * @throws AppException
     */
    public static String getBackupDir() throws AppException {
        // The method first makes sure BACKUP_DIR exists and then AUTO_BACKUP_DIR, using mkdirs so
        // that missing parent directories are also created. If the first directory fails, it
        // throws AppException and never tries the second. Directories that already exist are
        // reused as they are. The returned path is the auto backup directory.
        File file = new File(AppPaths.BACKUP_DIR);
        if (!file.exists()) {
            boolean result = file.mkdirs();
            if (!result) {
                throw new AppException("创建备份文件夹失败");
            }
        }
        String autoBackupDir = AppPaths.AUTO_BACKUP_DIR;
        file = new File(autoBackupDir);
        if (!file.exists()) {
            boolean result = file.mkdirs();
            if (!result) {
                throw new AppException("创建备份文件夹失败");
            }
        }
        return autoBackupDir;
    }
}
