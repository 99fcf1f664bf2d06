package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The key this install asks the liveness and OCR SDK licences with: a random UUID made on first
 * use and kept in the app's preferences, so it stays the same for the install.
 */
public class LicenseKeyProvider {

    private static final String PREFS = "sdk_license";
    private static final String KEY = "license_key";

    public static String getLicenseKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = prefs.getString(KEY, null);
        if (key == null) {
            key = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, key).apply();
        }
        return key;
    }
}
