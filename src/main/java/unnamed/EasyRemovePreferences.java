/*
 * Keeps values in their own preferences file, opened when the class first loads, so clear() can
 * wipe them all through the wrapper without touching any other store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

/**
 * 
 * 便于删除的存储
 * 
 */
public class EasyRemovePreferences {
    private static SharedPreferences prefs = BaseApplication.getAppContext().getSharedPreferences("easyremove_prefences",
            Context.MODE_PRIVATE);
    private static SharedPreferencesWrapper store = new SharedPreferencesWrapper(EasyRemovePreferences.prefs);
    
    public static void clear() {
        store.clearAll();
    }
    
}
