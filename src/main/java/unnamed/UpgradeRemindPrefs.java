/*
 * Records the name, code and update time of the current and previous app versions in the
 * "upgrade_remind_prefences" preferences file. Public getters and setters map to fixed keys and go
 * through private helpers that commit each write at once. Reads return an empty string or zero
 * when a key is missing. The static fields need BaseApplication's context when the class first
 * loads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

public class UpgradeRemindPrefs {
    private static final String prefsFilePath = "/data/data/" + BaseApplication.getAppContext().getPackageName() + "/shared_prefs/upgrade_remind_prefences.xml";
    /**
     * Opened in private mode, and shared by every getter in this class.
     */
    private static SharedPreferences prefs = BaseApplication.getAppContext().getSharedPreferences("upgrade_remind_prefences", Context.MODE_PRIVATE);
    /**
     * A single editor taken at class load serves every setter.
     */
    private static SharedPreferences.Editor editor = prefs.edit();
    
    public static void setPreVersionUpdateTime(long time){
        putLong("PreVersion_Update_Time", time);
    }

    public static void setPreVersionCode(int value){
        putInt("PreVersion_Code", value);
    }

    public static long getCurrentVersionUpdateTime() {
        return getLong("CurrentVersion_Update_Time");
    }

    public static void setCurrentVersionUpdateTime(long time){
        putLong("CurrentVersion_Update_Time", time);
    }

    public static int getCurrentVersionCode(){
        return getInt("CurrentVersion_Code");
    }

    public static void setCurrentVersionCode(int value){
        putInt("CurrentVersion_Code", value);
    }

    public static String getCurrentVersionName() {
        return getString("CurrentVersion_Name");
    }

    public static void setCurrentVersionName(String str){
        putString("CurrentVersion_Name", str);
    }

    public static String getPreVersionName(){
        return getString("PreVersion_Name");
    }

    public static void setPreVersionName(String name) {
        putString("PreVersion_Name", name);
    }

    /**
     * Commits straight after each put, so every setter call is written to storage before it
     * returns.
     */
    private static void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
    
    private static void putInt(String key, int value){
        editor.putInt(key, value);
        editor.commit();
    }

    private static void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    private static String getString(String key){
        return prefs.getString(key, "");
    }
    
    /**
     * With a default of zero, a missing version code cannot be told apart from a stored zero.
     */
    private static int getInt(String key) {
        return prefs.getInt(key, 0);
    }
    
    private static long getLong(String key){
        return getLongWithDefault(key, 0);
    }
    
    /**
     * getLong passes zero here, so an update time that was never set reads as 0.
     */
    private static long getLongWithDefault(String key, long def){
        return prefs.getLong(key, def);
    }
}
