package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

/**
 * Keeps the outcome of the last hot patch the patch service applied: whether it succeeded, the
 * patch file, the failure message and the time, in the preferences file "patch_sdk", and logs it.
 */
public class PatchFileHandler {

    public static final String PREFS_NAME = "patch_sdk";
    public static final String KEY_SUCCESS = "patch_success";
    public static final String KEY_PATH = "patch_path";
    public static final String KEY_MESSAGE = "patch_message";
    public static final String KEY_TIME = "patch_time";

    private static final PatchFileHandler INSTANCE = new PatchFileHandler();

    private PatchFileHandler() {
    }

    public static PatchFileHandler getInstance() {
        return INSTANCE;
    }

    public void onPatchSuccess(String patchPath) {
        Logger.info("PatchFileHandler", "patch applied: " + patchPath);
        save(true, patchPath, "");
    }

    public void onPatchFailure(String patchPath, String message) {
        Logger.error("PatchFileHandler", "patch failed: " + patchPath + " " + message);
        save(false, patchPath, message);
    }

    private void save(boolean success, String patchPath, String message) {
        Context context = BaseApplication.appContext;
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean(KEY_SUCCESS, success)
                .putString(KEY_PATH, patchPath)
                .putString(KEY_MESSAGE, message)
                .putLong(KEY_TIME, System.currentTimeMillis())
                .apply();
    }
}
