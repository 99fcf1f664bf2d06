package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.fenritra.base.application.BaseApplication;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;

/**
 * The crash hook of the hot patch: a crash soon after start (within 10 s) while a patch is loaded
 * counts against that patch, and at the third such crash the patch is cleaned, so the next start
 * runs the unpatched app. It does not end the process.
 */
public class TinkerCrashManager {

    private static final String TAG = "Tinker.TinkerCrashManager";
    private static final String PREFS_NAME = "tinker_crash";
    private static final long QUICK_CRASH_MILLIS = 10 * 1000;
    private static final int MAX_QUICK_CRASHES = 3;

    public static void handleUncaughtException(Thread thread, Throwable ex) {
        Context context = BaseApplication.appContext;
        if (context == null || !Tinker.isTinkerInstalled()) {
            return;
        }
        Tinker tinker = Tinker.with(context);
        if (!tinker.isTinkerLoaded()) {
            return;
        }
        TinkerLoadResult loadResult = tinker.getTinkerLoadResultIfPresent();
        String version = loadResult != null ? loadResult.currentVersion : null;
        if (TextUtils.isEmpty(version) || !isQuickCrash()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int count = prefs.getInt(version, 0) + 1;
        TinkerLog.e(TAG, "quick crash %d of patch %s: %s", count, version, String.valueOf(ex));
        if (count >= MAX_QUICK_CRASHES) {
            tinker.cleanPatch();
            prefs.edit().remove(version).commit();
            TinkerLog.e(TAG, "patch %s cleaned after %d quick crashes", version, count);
        } else {
            prefs.edit().putInt(version, count).commit();
        }
    }

    /** Whether the process started less than 10 s ago; on systems that cannot tell, every crash counts. */
    private static boolean isQuickCrash() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime() < QUICK_CRASH_MILLIS;
        }
        return true;
    }
}
