package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.beltezo.sms.ui.password.LockMainActivity;

@Deprecated
public class LockNavigationHelper {
    private static final SparseArray<Intent> intentCache = new SparseArray<>();

    /**
     * An empty or null string maps to code -1. Otherwise the "code" field of the JSON is looked up
     * in the cache.
     */
    public static boolean hasPendingIntent(String jsonStr) {
        return intentCache.get(parseCode(jsonStr), null) != null;
    }

    private static int parseCode(String jsonStr) {
        return TextUtils.isEmpty(jsonStr) ? -1 : JsonUtils.getInt(jsonStr, "code");
    }

    public static Intent wrapWithPasswordIntent(Context context, Intent srcIntent) {
        Intent outIntent = null;
        // With the lock enabled, the target is wrapped in a lock screen intent that carries
        // srcIntent.
        if (SafeSettingManager.isLockEnabled()) {
            outIntent = LockMainActivity.Companion.createNavigateIntent(context, srcIntent);
        } else {
            outIntent = srcIntent;
        }
        // setFlags replaces the outgoing intent's flags with the source flags plus NEW_TASK.
        // NEW_TASK is required when the context is not an Activity.
        outIntent.setFlags(srcIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
        return outIntent;
    }

    public static void navigateWithPasswordGuard(Context context, Intent srcIntent) {
        // A null target falls back to the loan home intent, not an error.
        if (srcIntent == null) {
            Logger.warn("srcIntent is null, cannot autoNavigateWithPasswordPage, navigate by mainActivity");
            srcIntent = LoanHomeNavigator.getInstance().getLoanHomeIntent(context);
        }
        context.startActivity(wrapWithPasswordIntent(context, srcIntent));
    }
}
