/*
 * Tracks activities through weak references: one current activity set by callers, and a list where
 * addActivity appends and getTopActivity scans from the end for the newest one still alive. The
 * list methods lock on the class; the current-activity field relies on volatile instead.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserInfoHolder {

	private static volatile WeakReference<Activity> currentActivity;

	private static List<WeakReference<Activity>> activities = new ArrayList<>();

	public static void setCurrentActivity(Activity activity) {
		currentActivity = new WeakReference<>(activity);
	}

	public static Activity getCurrentActivity() {
		return currentActivity != null ? currentActivity.get() : null;
	}

	public static synchronized void addActivity(Activity activity) {
		activities.add(new WeakReference<>(activity));
	}

	public static synchronized void removeActivity(Activity activity) {
		for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
			WeakReference<Activity> activityRef = it.next();
			// Matches by identity and removes only the first live entry, so an activity added
			// twice needs two calls; cleared references are skipped, never removed.
			if (activityRef.get() != null && activityRef.get() == activity) {
				it.remove();
				break;
			}
		}
	}

	/**
	 * The most recently added activity that is still alive, or null when there is none.
	 */
	public static synchronized Activity getTopActivity() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.get(i).get();
			if (activity != null) {
				return activity;
			}
		}
		return null;
	}

	public static List<WeakReference<Activity>> getActivities() {
		// Returns the backing list itself, so callers see and can change the live contents.
		return activities;
	}

}
