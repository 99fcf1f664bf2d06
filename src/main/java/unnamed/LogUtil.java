/*
 * Debug logging to Logcat that writes only while the static debugEnabled flag is true; log uses a
 * fixed tag.
 */
package unnamed;

import android.util.Log;

public class LogUtil {

    /**
     * Off by default, so nothing is logged until a caller sets it.
     */
    public static boolean debugEnabled = false;

    public static void log(String msg){
        logWithTag("LFCardDetector", msg);
    }

    public static void logWithTag(String tag, String msg) {
        if(debugEnabled){
            Log.d(tag, msg);
        }
    }
}
