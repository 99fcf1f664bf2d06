/*
 * Stores serialized objects in two backends: rows in the cache table through CacheEntryStore,
 * keyed by class key with an end time, and one file per key under AppPaths.CACHE_DIR. Failures are
 * logged rather than thrown. The database methods and serialize/deserialize catch any Exception,
 * while the file methods catch IOException (and ClassNotFoundException on reads). Callers
 * therefore see a failure as null, 0 or false.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象数据库缓存
 */
public class ObjectCache {
    /**
     * 添加缓存
     */
    public static boolean saveToDb(Serializable target, String key) {
        boolean success = false;
        
        CacheEntry entry = new CacheEntry();
        entry.setClassKey(key);
        entry.setUpdateTime(DateUtils.getCurrentDate().getTime());
        entry.setEndTime(-1L);
        // If serialization fails, the entry is still saved with an empty byte array, which
        // loadFromDb later turns into null.
        entry.setObjectData(serialize(target));
        try {
            success = CacheEntryStore.getInstance().save(entry);
        } catch (Exception e) {
            Logger.logError(e);
        }
        
        return success;
    }
    
    public static <T> T loadFromDb(String key) {
        Object entry = null;
        try {
            CacheEntry dbEntry = CacheEntryStore.getInstance().load(key);
            long currentTime = System.currentTimeMillis();
            if(dbEntry != null) {
                // An end time of -1, which saveToDb always writes, never expires. Otherwise an
                // entry is returned only strictly before its end time: with end time 1000, a read
                // at 999 returns it and a read at 1000 returns null.
                if(dbEntry.getEndTime() == -1 || currentTime < dbEntry.getEndTime()) {
                    entry = dbEntry.getObjectData();
                    entry = deserialize((byte[]) entry);
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        return (T) entry;
    }
    
    /**
     * 缓存数量
     */
    public static int countInDb(String key) {
        // Returns 0 both when nothing matches and when the query throws.
        int count = 0;
        try {
            count = CacheEntryStore.getInstance().countByKey(key);
        } catch (Exception e) {
            Logger.logError(e);
        }
        return count;
    }
    
    /**
     * 删除缓存
     */
    public static int removeFromDb(String key) {
        int count = 0;
        try {
            count = CacheEntryStore.getInstance().deleteByKey(key);
        } catch (Exception e) {
            Logger.logError(e);
        }
        return count;
    }

    /**
     * clear the cache data.
     */
    public static void clearDb() {
        try {
            CacheEntryStore.getInstance().deleteByKey(null);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }
    
    /**
     * toByteArray is taken after flush so that bytes still buffered by ObjectOutputStream are
     * included; any failure, such as NotSerializableException from a field, yields an empty array.
     */
    public static byte[] serialize(Serializable target) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] data = new byte[0];
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(target);
            oos.flush();
            data = baos.toByteArray();
            oos.close();
            baos.close();
        } catch (Exception e) {
        	Logger.logError(e);
        }
        return data;
    }
    
    /**
     * Returns null for an empty or corrupt array and when a stored class can't be found.
     */
    public static Object deserialize(byte[] data) {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ObjectInputStream ois;
        Object target = null;
        try {
            ois = new ObjectInputStream(bais);
            target = ois.readObject();
            ois.close();
            bais.close();
        } catch (Exception e) {
            Logger.logError(e);
        }
        return target;
    }
    
    /**
     ****长期使用的缓存********
     * 往缓存文件中添加缓存
     */
    public static boolean saveToFile(Object target, String key) {
        // Writes to key + "_temp" first and swaps it in only after the object is fully written, so
        // a failed write returns false and leaves the previous cache file in place. The key is
        // used as the file name as is: "Foo#a" becomes CACHE_DIR + "Foo#a".
        boolean success = true;
        File cacheFile = new File(AppPaths.CACHE_DIR + key);
        File tempFile = new File(AppPaths.CACHE_DIR + key + "_temp");
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            if (!tempFile.getParentFile().exists()) {
                if (!tempFile.getParentFile().mkdirs()) {
                    Logger.log("MainCacheHelper", "can't make dirs");
                }
            }
            if (!tempFile.exists()) {
                if (!tempFile.createNewFile()) {
                    Logger.log("MainCacheHelper", "can't make new file");
                }
            }
            fos = new FileOutputStream(tempFile);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(target);
            oos.flush();
            // The old file is deleted first so that the renamed temp file takes its name.
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            tempFile.renameTo(cacheFile);
            Logger.log("CacheHelp", "write object success!" + key);
        } catch (IOException e) {
            Logger.log("CacheHelp", "write object failed " + Log.getStackTraceString(e) + key);
            success = false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                Logger.logError(e);
            }
        }
        return success;
        
    }
    
    /**
     * Returns null when the file is absent or unreadable. An IOException leaves the file for the
     * next attempt; ClassNotFoundException deletes it, since a class that no longer resolves would
     * fail the same way every time.
     */
    public static Object loadFromFile(String key) {
        Object cacheData = null;
        File cacheFile = new File(AppPaths.CACHE_DIR + key);
        if (cacheFile.exists()) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(cacheFile);
                if (fis != null) {
                    ois = new ObjectInputStream(fis);
                    cacheData = ois.readObject();
                    Logger.log( "read object success!");
                }
            } catch (IOException e) {
                Logger.log( "read object failed");
                Logger.logError(e);
            } catch (ClassNotFoundException e) {
                deleteFile(AppPaths.CACHE_DIR + key);
                Logger.logError(e);
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    Logger.logError(e);
                }
            }
        }
        return cacheData;
    }
    
    /**
     * Takes a full path, not a cache key; callers prefix AppPaths.CACHE_DIR themselves.
     */
    public static void deleteFile(String key) {
        File file = new File(key);
        if (file.exists()) {
            if (!file.delete()) {
                Logger.log("MainCacheHelper", "can't delete file");
            }
        }
    }
}
