/*
 * Holds an Activity through a weak reference so holders don't keep it alive; get returns null once
 * the Activity has been collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityRef {
    private WeakReference<Activity> activityRef;

    private ActivityRef(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static ActivityRef of(Activity activity) {
        return new ActivityRef(activity);
    }

    public Activity get() {
        return this.activityRef != null ? this.activityRef.get() : null;
    }
}
