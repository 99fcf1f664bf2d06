/*
 * Maps a class to a cache key and a backend through its annotations, then loads, saves or removes
 * the cached object through ObjectCache. The key is the CacheKey value or else the full class
 * name, followed by one "#" segment per parameter. The backend is the SaveType value or else
 * defaultSaveType; only "DB" selects the database table, and any other value selects a file under
 * AppPaths.CACHE_DIR. A save and a later load or removal find the same entry only when they pass
 * the same parameters in the same order and resolve to the same backend.
 */
package unnamed;

public class CacheFactory {
    /**
     * Backend for classes without a SaveType annotation; instances that already resolved their
     * save type keep the old value after a change.
     */
    private static String defaultSaveType = "DB";
    
    public static void setDefaultSaveType(String saveType) {
        defaultSaveType = saveType;
    }
    
    public static <T> T loadCache(Class clazz) {
        return loadCache(clazz, null);
    }
    
    @SuppressWarnings("unchecked")
    public static <T> String resolveSaveType(Class<T> clazz) {
        String sType = defaultSaveType;
        // SaveType is not marked @Inherited, so a subclass of an annotated class does not see its
        // parent's annotation here and falls back to defaultSaveType unless it carries its own.
        if (clazz.isAnnotationPresent(CacheAnnotations.SaveType.class)) {
            CacheAnnotations.SaveType targetSaveType = clazz.getAnnotation(CacheAnnotations.SaveType.class);
            if (targetSaveType != null) {
                sType = targetSaveType.saveType();
            }
        }
        return sType;
    }
    
    /**
     * An annotation with an empty key makes loadCache and saveCache skip storage.
     */
    @SuppressWarnings("unchecked")
    public static <T> String resolveCacheKey(Class<T> clazz) {
        String key = clazz.getName();
        if (clazz.isAnnotationPresent(CacheAnnotations.CacheKey.class)) {
            CacheAnnotations.CacheKey cacheKey = clazz.getAnnotation(CacheAnnotations.CacheKey.class);
            if (cacheKey != null) {
                key = cacheKey.key();
            }
        }
        return key;
    }
    
    /**
     * The full key is built before the backend is chosen: class key "Foo" with params {"a", "b"}
     * becomes "Foo#a#b". Returns null when nothing is stored, the entry has expired or reading
     * fails; because the cast is unchecked, a stored object of another type only fails with
     * ClassCastException where the caller assigns it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T loadCache(Class clazz, String[] params) {
        Object target = null;
        String key = resolveCacheKey(clazz);
        String saveType = resolveSaveType(clazz);
        if (StringUtils.isNotEmpty(key)) {
            key = key + buildKeySuffix(params);
            if ("DB".equals(saveType)) {
                target = ObjectCache.loadFromDb(key);
            } else {
                target = ObjectCache.loadFromFile(key);
            }
            String paramStr = buildKeySuffix(params);
            if(params == null) {
                paramStr = " ";
            }
            if (target != null) {
                Logger.log("CacheFactory", "读取Cache" + clazz.getSimpleName() + "  " + paramStr 
                        + "   saveType" + saveType + "   " + (target != null ? "成功" : "失败"));
            } else {
                Logger.log("CacheFactory", "读取Cache" + clazz.getSimpleName() + "  " + paramStr 
                        + "   saveType: " + saveType + "   " + (target != null ? "成功" : "失败"));
            }
            
        }
        return (T) target;
    }
    
    /**
     * Unlike loadCache, this takes the backend from the instance's readFromDB(), which reflects
     * the save type the instance resolved; it must match resolveSaveType for the class, or
     * loadCache will look in the other store.
     */
    public static void saveCache(Cacheable target, String[] params) {
        if (target != null) {
            String key = resolveCacheKey(target.getClass());
            if (StringUtils.isNotEmpty(key)) {
                key = key + buildKeySuffix(params);
            }
            
            boolean success = false;
            if (StringUtils.isNotEmpty(key)) {
                if (target.readFromDB()) {
                    success = ObjectCache.saveToDb(target.getSerializableTarget(), key);
                } else {
                    success = ObjectCache.saveToFile(target.getSerializableTarget(), key);
                }
            }
            
            String paramStr = buildKeySuffix(params);
            if(params == null) {
                paramStr = " ";
            }
            
            if (success) {
                Logger.log("CacheFactory", "保存Cache: " + target.getClass().getSimpleName() + "    " + paramStr + "     saveType" + 
                        target.getSaveType() + "   " + (success ? "成功" : "失败"));
            } else {
                Logger.log("CacheFactory", "保存Cache: " + target.getClass().getSimpleName() + "    " + paramStr + "     saveType" + 
                        target.getSaveType() + "   " + (success ? "成功" : "失败"));
            }
        }
    }
    
    public static void saveCache(Cacheable target) {
        saveCache(target, null);
    }
    
    /**
     * Prefixes every element with "#", so {"x", "y"} gives "#x#y"; a null or empty array gives ""
     * and a null element adds "#null".
     */
    public static String buildKeySuffix(String[] args) {
        StringBuilder suffix = new StringBuilder();
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                suffix.append("#").append(args[i]);
            }
        }
        return suffix.toString();
    }
    
    public static void removeCache(Class clazz) {
        removeCacheWithKeys(clazz, null);
    }
    
    public static void removeCacheWithKeys(Class clazz, String[] keys) {
        // Builds the same key and file path as the save, so params must match it exactly; an empty
        // class key is not checked here.
        String key = resolveCacheKey(clazz) + buildKeySuffix(keys);
        if ("DB".equals(resolveSaveType(clazz))) {
            ObjectCache.removeFromDb(key);
        } else {
            ObjectCache.deleteFile(AppPaths.CACHE_DIR + key);
        }
    }
    
}
