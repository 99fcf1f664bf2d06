/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * of(activity) wraps the activity that asks for the permissions.
 */
package unnamed;

import android.app.Activity;

public class PermissionChecker {

    private final Activity activity;

    private PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public static PermissionChecker of(Activity activity) {
        return new PermissionChecker(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
