/*
 * Groups reset steps for preferences, caches, counters, the flash-screen and ad caches, and the
 * bundled database. The class holds no state of its own, so each method can be called on its own.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ResetDataHelper {
    public ResetDataHelper() {
    }

    public static void noop() {
    }

    public static void resetUserSettings() {
        AppPreferences.setClickAddCustomRemindCount(0, 3);
        EasyRemovePreferences.clear();
        AppPreferences.setLoadedForumData(false);
    }

    public static void resetCaches() {
        CacheCleaner.clearMemory();
        CacheCleaner.clearDisk();
    }

    public static void resetCounters() {
        SmsPhonePrefs.setSmsPhoneVersion(-1);
        // Sets the last phone service time to 86400000 ms (24 hours) in the past, alongside
        // version -1.
        SmsPhonePrefs.setPhoneServiceLocalTime(System.currentTimeMillis() - 86400000L);
        AppPreferences.setPreSmsSourceKey("");
    }

    public static void resetCardCache() {
        FlashScreenCache.getInstance().clearCache();
    }

    public static void resetAdCache() {
        CacheResetter.resetCache();
    }

    public static void resetDatabase(Context context) {
        InputStream inputStream = null;
        try {
            // The delete-account event is sent only after the bundled asset imports without error.
            // On failure the error is logged and no event goes out, and the stream is closed
            // either way.
            inputStream = context.getAssets().open("mymoney.sqlite");
            CacheStreamImporter.getInstance().importStream(inputStream);
            EventBus.send("com.beltezo.sms.deleteAccount");
        } catch (CacheException | IOException e) {
            Logger.error("ResetDataHelper", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Logger.printStackTrace(closeException);
                }
            }

        }

    }
}
