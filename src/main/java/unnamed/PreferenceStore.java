/*
 * Thin static wrapper for reading and writing string values in private-mode SharedPreferences
 * files.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    /**
     * Shared across all calls and replaced on each one, so it holds whichever file was opened
     * last.
     */
    private static SharedPreferences preferences;

    public static SharedPreferences getPreferences(Context context, String file) {
        preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return preferences;
    }

    public static void putString(Context context, String file, String key, String value) {
        // A null key is ignored and nothing is written.
        if (key != null) {
            preferences = getPreferences(context, file);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // commit writes synchronously, so the value is stored when this returns, at the cost
            // of blocking the calling thread.
            editor.commit();
        }

    }

    public static String getString(Context context, String file, String key, String defvalue) {
        preferences = getPreferences(context, file);
        return preferences.getString(key, defvalue);
    }

}
