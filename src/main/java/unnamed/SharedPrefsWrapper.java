/*
 * Wraps a given SharedPreferences, writing strings and longs through one editor taken at
 * construction and committing after each put. Reads return an empty string or zero (or a given
 * default) when a key is missing.
 */
package unnamed;

import android.content.SharedPreferences;

@Deprecated
public class SharedPrefsWrapper {
    private SharedPreferences prefs;
    /**
     * Shared by all writes, so each put and commit goes through this single editor.
     */
    private SharedPreferences.Editor editor;
    
    public SharedPrefsWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }
    
    public void saveString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
    
    public void saveLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }
    
    public String getString(String key) {
        return prefs.getString(key, "");
    }
    
    public long getLong(String key) {
        return getLongWithDefault(key, 0);
    }

    public long getLongWithDefault(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
    
    /**
     * Removes every key in the wrapped preferences file, not just keys written through this
     * wrapper.
     */
    public void clearAll() {
        editor.clear();
        editor.commit();
    }
}
