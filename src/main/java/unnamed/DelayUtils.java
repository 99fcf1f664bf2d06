package unnamed;

import android.app.Activity;

/**
 * Steps run a little later on the main thread.
 */
public class DelayUtils {

    /** Finishes the activity after delayMillis. */
    public static void finishDelayed(final Activity activity, long delayMillis) {
        ThreadUtil.runDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, delayMillis);
    }
}
