/*
 * Static helpers that save an SMS phone version and the local time of a phone lookup into the
 * "mymoney_prefences" preferences file, committing each value at once. The fields are set up when
 * the class loads, so BaseApplication's context must already be available by then.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

@Deprecated
public class SmsPhonePrefs {
    private static final String prefsFilePath = "/data/data/" + BaseApplication.getAppContext().getPackageName() + "/shared_prefs/mymoney_prefences.xml";
    /**
     * Opened in private mode under the same name that appears in the file path above.
     */
    private static final SharedPreferences prefs = BaseApplication.getAppContext().getSharedPreferences("mymoney_prefences", Context.MODE_PRIVATE);
    /**
     * One editor is shared by both save methods.
     */
    private static final SharedPreferences.Editor editor = prefs.edit();

    private static void saveInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    private static void saveLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public static void setPhoneServiceLocalTime(long time) {
        saveLong("sms_get_phone_from_service_local_time", time);
    }

    public static void setSmsPhoneVersion(int version) {
        saveInt("sms_key_sms_phone_version", version);
    }
}
