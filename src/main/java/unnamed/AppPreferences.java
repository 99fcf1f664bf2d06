package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores string values in a private shared-preferences file named by prefName.
 */
public class AppPreferences {
  private static String pushPrefName = "PushSharePreference";
  private String prefName = "YueSuoPing";
  private Context context;

  public AppPreferences(Context context) {
    this.context = context;
  }

  public void saveValue(String key, String value) {
    SharedPreferences prefs = context.getSharedPreferences(this.prefName, 0);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    // commit() writes synchronously and blocks the calling thread until done.
    editor.commit();
  }

  public String getValue(String key) {
    // Returns null when the key was never saved.
    return context.getSharedPreferences(this.prefName, 0).getString(key, null);
  }
}
