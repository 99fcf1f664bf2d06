/*
 * Keeps one process-wide record, once setCallback registers it for activity lifecycle events, of
 * the resumed activity, a target activity, a target Element and a weakly held root view. On
 * resume, the activity becomes the top and started activity, and unless TickTool.FILTER_ACTIVITY
 * contains it, the float ball is shown and it becomes the target. Pause, stop and destroy clear
 * parts of that state, and stop dismisses the ball when no started activity is left. As a
 * TrapCallback it stores the root of each trapped view, and ViewManager reads this state to decide
 * when to show the ball or open details.
 */
package com.beltezo.collector.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.beltezo.collector.tools.floatball.ViewManager;
import com.beltezo.collector.tools.view.TrapCallback;
import com.beltezo.collector.utils.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * 转储目标页面的管理类
 */
public final class TrapTargetManager implements Application.ActivityLifecycleCallbacks, TrapCallback {

	/**
	 * 需要监听的View的根节点，主要用来提取页面信息
	 */
	private WeakReference<View> targetRootView = null;
	/**
	 * 需要的监听的View所在的Activity
	 */
	private Activity targetActivity;
	/**
	 * 需要的监听的View
	 */
	private Element targetElement;
	/**
	 * Created eagerly, so getInstance never returns null.
	 */
	private static final TrapTargetManager INSTANCE = new TrapTargetManager();
	/**
	 * Gates both target setters; nothing shown here changes it.
	 */
	private boolean allowTrap = true;
	/**
	 *  当前正在展示的activity
	 */
	private Activity startedActivity ;
	/**
	 * 当前的Resumed的activity
	 */
	private Activity topActivity ;

	private TrapTargetManager() {
	}

	public static TrapTargetManager getInstance() {
		return INSTANCE;
	}

	/**
	 * A null activity counts as filtered, so setTargetActivity(null) leaves the current target
	 * unchanged.
	 */
	private boolean isFilteredActivity(Activity activity){
		if (activity == null || TickTool.FILTER_ACTIVITY.contains(activity.getClass())){
			return true;
		}
		return false;
	}

	private boolean isFilteredView(View view) {
		if (view == null || TickTool.FILTER_VIEW_IDS.contains(view.getId())){
			return true;
		}
		return false;
	}

	/**
	 * A null root is ignored and the previous reference kept.
	 */
	public void setTargetRootView(View targetRootView) {
		if (targetRootView != null) {
			this.targetRootView = new WeakReference<>(targetRootView);
		}
	}

	public void setTargetActivity(Activity targetActivity) {
		if (allowTrap && !isFilteredActivity(targetActivity)) {
			if (targetActivity == this.targetActivity){
				return;
			}
			this.targetActivity = targetActivity;
		}
	}

	public void setTargetElement(Element targetElement) {
		// Accepts the element only when it and its view are non-null and the view id is not in
		// TickTool.FILTER_VIEW_IDS; otherwise the previous element stays.
		if (allowTrap && targetElement != null && targetElement.getView() != null && !isFilteredView(targetElement.getView())) {
			this.targetElement = targetElement;
		}
	}

	/**
	 * Must be called once for any lifecycle tracking to happen; a null application is ignored.
	 */
	public void setCallback(Application app) {
		if (app != null){
			app.registerActivityLifecycleCallbacks(this);
		}
	}


	public Activity getTargetActivity() {
		return targetActivity;
	}

	public View getRootView() {
		// Null if no root was ever set or the view has been garbage-collected.
		return targetRootView != null ? targetRootView.get() : null;
	}

	public Element getTargetElement() {
		return targetElement;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityResumed(Activity activity) {
		startedActivity = activity;
		// Recorded before the filter check, so showFloatBall, which reads the top activity,
		// refuses to show the ball while a filtered activity is on top.
		topActivity = activity;
		if (!TickTool.FILTER_ACTIVITY.contains(activity.getClass())) {
			ViewManager.getInstance().showFloatBall();
			setTargetActivity(activity);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		if (!TickTool.FILTER_ACTIVITY.contains(activity.getClass())) {
			setTargetActivity(null);
			FloatViewHelper.removeMonitorCallback(activity, false);
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// Cleared only if the stopped activity is the recorded one: with A then B resumed,
		// stopping A keeps B and the ball; stopping B leaves none and dismisses the ball.
		if (startedActivity == activity) {
			startedActivity = null;
		}
		if (startedActivity == null) {
			ViewManager.getInstance().dismissFloatBall();
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (topActivity == activity){
			topActivity = null;
		}
		// The element is dropped when any non-filtered activity is destroyed, not only the target
		// activity.
		if (!TickTool.FILTER_ACTIVITY.contains(activity.getClass())){
			targetElement = null;
		}
	}

	@Override
	public void onBeginTrap() {

	}

	@Override
	public void onTrapView(View view) {
		// Stores the root found by ViewUtils for the trapped view, which getRootView later
		// returns.
		if (view != null) {
			setTargetRootView(ViewUtils.getRootView(view));
		}
	}

	@Override
	public void onEndTrap() {

	}

	/**
	 * 正在展示的activity
	 */
	public Activity getTopActivity() {
		return topActivity;
	}
}
