package unnamed;

import android.content.SharedPreferences;

/**
 * Reads and writes of one SharedPreferences file. Missing keys read as "" and 0; writes are
 * applied asynchronously.
 */
public class SharedPreferencesWrapper {

    private final SharedPreferences prefs;

    public SharedPreferencesWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void saveLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Removes every key of the file. */
    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
