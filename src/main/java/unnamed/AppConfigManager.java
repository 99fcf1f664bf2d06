package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-memory cache of the app's settings objects, shared by the whole process: the safety
 * settings (gesture password, fingerprint switch) and the skin in use. Writers also save the
 * objects through CacheFactory; the safety settings saved there are read back the first time the
 * store is used. Clearing the store (clearing all data) drops both, so they are rebuilt.
 */
public class AppConfigManager {

    public static final Holder holder = new Holder();

    public static class Holder {
        private final Store store = new Store();
        private boolean loaded;

        public synchronized Store getStore() {
            if (!loaded) {
                loaded = true;
                Object saved = CacheFactory.loadCache(SafeSettingProfile.class);
                if (saved instanceof String) {
                    store.put(getSafeSettingKey(), SafeSettingProfile.fromJsonString((String) saved));
                }
            }
            return store;
        }

        /**
         * The key of the SafeSettingProfile, the same key CacheFactory saves it under.
         */
        public String getSafeSettingKey() {
            return CacheFactory.resolveCacheKey(SafeSettingProfile.class);
        }

        /**
         * The key of the SkinInfo in use.
         */
        public String getCurrentSkinKey() {
            return "currentSkin";
        }
    }

    /**
     * Objects by key.
     */
    public static class Store {
        private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<String, Object>();

        /**
         * The object under key, or null.
         */
        public Object get(String key) {
            return values.get(key);
        }

        /**
         * A null value removes the key.
         */
        public void put(String key, Object value) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }

        public void clear() {
            values.clear();
        }
    }
}
