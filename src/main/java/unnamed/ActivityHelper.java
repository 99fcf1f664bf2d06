package unnamed;

import android.app.Activity;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

public final class ActivityHelper {
    /**
     * Before finishing, launches the main screen when the task would otherwise be empty. That
     * happens only when no AuspiciousLoanHomeActivity is alive and at most one activity reference
     * is tracked.
     */
    public static void finishActivity(Activity activity) {
        if (isHomeActivityAlive()) {
            Logger.info("MainActivity in memory..");
        } else if (UserInfoHolder.getActivities().size() > 1) {
            Logger.info("More than one activity..");
        } else {
            Logger.info("MainActivity not in memory..");
            PluginRegistry.getWebViewPlugin().openHome(activity);
        }
        activity.finish();
    }

    public static View.OnClickListener createBackListener(final Activity activity) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // BaseActivity subclasses handle back themselves, and others go through
                // finishActivity.
                if (activity instanceof BaseActivity) {
                    activity.onBackPressed();
                } else {
                    ActivityHelper.finishActivity(activity);
                }
            }
        };
    }

    private static boolean isHomeActivityAlive() {
        boolean isAlive = false;
        for (WeakReference<Activity> ref : UserInfoHolder.getActivities()) {
            // Null entries and cleared references are skipped, so only a live instance counts.
            if (ref != null) {
                Activity activity = ref.get();
                if (activity != null && isAuspiciousLoanHome(activity)) {
                    isAlive = true;
                    break;
                }
            }
        }
        return isAlive;
    }

    private static boolean isAuspiciousLoanHome(Activity activity) {
        return "com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanHomeActivity".equals(activity.getComponentName().getClassName());
    }
}
