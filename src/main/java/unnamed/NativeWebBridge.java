package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The bridge of the page an activity shows, as WebViewRegistry keeps it.
 */
public class NativeWebBridge {

    private final WeakReference<Activity> activity;
    private final ApplyLoanWebBridge bridge;

    public NativeWebBridge(Activity activity, ApplyLoanWebBridge bridge) {
        this.activity = new WeakReference<>(activity);
        this.bridge = bridge;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public ApplyLoanWebBridge getBridge() {
        return bridge;
    }
}
