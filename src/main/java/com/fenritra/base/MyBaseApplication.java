/*
 * Tracks process-wide state for the app: on creation it records the main thread's id and a Handler
 * bound to that thread, then follows activity creation and destruction to keep a list of live
 * activity class names. Static getters expose these to other code, and they return 0 or null until
 * onCreate has run.
 */
package com.fenritra.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import java.util.LinkedList;
import java.util.List;

import unnamed.Logger;

/**
 * Application基類
 * 
 */
public class MyBaseApplication extends Application {
	private static long mainThreadId = 0;
	private static Handler mainHandler;
	/**
	 * Holds one entry per created activity instance, so two instances of the same class appear
	 * twice; a destroy removes only the first matching name and leaves the other.
	 */
	private static List<String> activityNames = new LinkedList<String>();

	@Override
	public void onCreate() {
		super.onCreate();
		initMainThread();
		registerActivityCallbacks();
	}

	private synchronized void initMainThread() {
		mainThreadId = Process.myTid();
		// A Handler built without a Looper binds to the calling thread's Looper, and
		// Application.onCreate runs on the main thread, so anything posted through it runs there.
		mainHandler = new Handler();
	}

	private void registerActivityCallbacks() {
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityStopped(Activity activity) {

			}

			public void onActivityStarted(Activity activity) {

			}

			public void onActivitySaveInstanceState(Activity activity,
					Bundle outState) {

			}

			public void onActivityResumed(Activity activity) {

			}

			public void onActivityPaused(Activity activity) {

			}

			public void onActivityDestroyed(Activity activity) {
				if (activity != null) {
					activityNames.remove(activity.getClass().getName());
					Logger.info("ApplicationContext", "onDestroyed:" + activityNames.toString());
				}
			}

			public void onActivityCreated(Activity activity,
					Bundle savedInstanceState) {
				if (activity != null) {
					activityNames.add(activity.getClass().getName());
					Logger.info("ApplicationContext", "onCreate:" + activityNames.toString());
				}
			}
		});
	}

	public static int getActivityCount() {
		return activityNames.size();
	}

	public static Handler getMainHandler() {
		return mainHandler;
	}

	public static String getAppPackageName() {
		return "com.beltezo.sms.billmanager";
	}

	public static long getMainThreadId() {
		return mainThreadId;
	}
}
