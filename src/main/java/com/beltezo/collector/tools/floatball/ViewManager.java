/*
 * Shows a process-wide float ball as a WindowManager overlay. init(Context) creates the single
 * instance, which takes the WindowManager and builds a TickMonitorLayout holding a FloatView.
 * showFloatBall adds that container, sized to its measured content, only when it is not already
 * shown, overlay permission is granted and the top activity from TrapTargetManager is not
 * filtered; dismissFloatBall removes it. The container's monitor callback widens the window to
 * full screen when a trap begins and opens TickDetailActivity for a trapped view if a target
 * element and target activity are recorded. When the trap ends it rebuilds the ball at its normal
 * size. hasShow ties these steps together.
 */
package com.beltezo.collector.tools.floatball;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.beltezo.collector.tools.R;
import com.beltezo.collector.tools.TickTool;
import com.beltezo.collector.tools.TrapTargetManager;
import com.beltezo.collector.tools.tickinfo.TickDetailActivity;
import com.beltezo.collector.tools.view.FloatView;
import com.beltezo.collector.tools.view.TickMonitorLayout;
import com.beltezo.collector.tools.view.TrapCallback;
import com.beltezo.collector.utils.PermissionUtils;

/**
 * 悬浮球的管理类
 */
public class ViewManager {

	private WindowManager windowManager;
	/**
	 * Created on the first show and reused; fullScreen needs it set, so it must run only after a
	 * show.
	 */
	private WindowManager.LayoutParams floatBallParams;
	private TickMonitorLayout floatBallContain;
	/**
	 * Held for the manager's lifetime; used to build views, check permission and start activities.
	 */
	private Context context;
	/**
	 * True between a successful addView and the next removal; guards against adding or building
	 * twice.
	 */
	private boolean hasShow;
	/**
	 * Measured natural size of the ball, taken on each show.
	 */
	private int originWidth;
	private int originHeight;
	/**
	 * Null until init(Context) runs.
	 */
	private static ViewManager manager = null;

	private ViewManager(Context context) {
		this.context = context;
		init();
	}

	private void createView() {
		// Builds a new container only while the ball is not shown; recoverScreen relies on this
		// after dismissing.
		if (!hasShow) {
			floatBallContain = new TickMonitorLayout(context);
			floatBallContain.setFitsSystemWindows(false);
			floatBallContain.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			ImageView localImageView = new FloatView(context);
			localImageView.setImageResource(R.drawable.float_view);
			localImageView.setClickable(true);
			FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			localLayoutParams.gravity = Gravity.CENTER;
			localImageView.setLayoutParams(localLayoutParams);
			localImageView.setId(R.id.__trap_float_view);
			localImageView.setFitsSystemWindows(false);
			floatBallContain.addView(localImageView);
			// WRAP_CONTENT lets the measure in showFloatBall report the ball's natural size.
			floatBallContain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			floatBallContain.setMonitorCallback(new TrapCallback() {

				@Override
				public void onBeginTrap() {
					fullScreen();
				}

				@Override
				public void onTrapView(View view) {
					// Details open only when a context, target element and target activity are all
					// recorded; otherwise the trap does nothing here.
					if (context != null && TrapTargetManager.getInstance().getTargetElement() != null && TrapTargetManager.getInstance().getTargetActivity() != null) {
						Intent localIntent = new Intent(context, TickDetailActivity.class);
						// NEW_TASK lets the start work from a non-Activity context; CLEAR_TOP
						// reuses an existing TickDetailActivity in the task and finishes the
						// activities above it.
						localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(localIntent);
					}
				}

				@Override
				public void onEndTrap() {
					recoverScreen();
				}
			});
		}

	}

	private void init() {
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		createView();

	}

	private void fullScreen() {
		// Both the window params and the container's own params go to MATCH_PARENT before
		// updateViewLayout applies them, so the overlay covers the screen during a trap.
		floatBallParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		floatBallParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		ViewGroup.LayoutParams layoutParams = floatBallContain.getLayoutParams();
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		floatBallContain.requestLayout();
		floatBallContain.invalidate();
		windowManager.updateViewLayout(floatBallContain, floatBallParams);
	}

	private void recoverScreen() {
		// Order matters: dismissing first resets hasShow, so createView builds a new container and
		// showFloatBall re-measures it back to ball size.
		dismissFloatBall();
		createView();
		showFloatBall();
	}

	public void dismissFloatBall() {
		if (floatBallContain != null && hasShow) {
			// Removed synchronously so the window is gone before any re-add.
			windowManager.removeViewImmediate(floatBallContain);
			hasShow = false;
		}
	}

	private boolean hasPermission() {
		// Below API 23 no check is made; from 23, canDrawOverlays and the PermissionUtils check
		// must both pass.
		boolean hasPermission = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			hasPermission = false;
			if (Settings.canDrawOverlays(context)) {
				hasPermission = PermissionUtils.checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW);
			}
		}
		return hasPermission;
	}

	public void showFloatBall() {
		// Nothing to do while the ball is shown, or without the overlay permission.
		if (hasShow || !hasPermission()) {
			return;
		}
		if (TrapTargetManager.getInstance().getTopActivity() == null || TickTool.FILTER_ACTIVITY.contains(TrapTargetManager.getInstance().getTopActivity().getClass())){
			return;
		}
		// First show creates the params; later shows reuse the object but recompute every field,
		// undoing full-screen sizes.
		if (floatBallParams == null) {
			floatBallParams = new WindowManager.LayoutParams();
			// Measuring with UNSPECIFIED specs gives the container's wrap-content size.
			floatBallContain.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			originHeight = floatBallContain.getMeasuredHeight();
			originWidth = floatBallContain.getMeasuredWidth();
			floatBallParams.width = originWidth;
			floatBallParams.height = originHeight;
			floatBallParams.gravity = Gravity.CENTER;
			// Window type by API level: 24 gets TYPE_TOAST, 25 gets TYPE_PHONE, 28 gets
			// TYPE_APPLICATION_OVERLAY.
			if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1){
				floatBallParams.type = WindowManager.LayoutParams.TYPE_TOAST;
			}else {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
					floatBallParams.type = WindowManager.LayoutParams.TYPE_PHONE;
				}else {
					floatBallParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				}
			}
			// NOT_FOCUSABLE keeps key focus with the app; NOT_TOUCH_MODAL passes touches outside
			// the ball to windows behind.
			floatBallParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			floatBallParams.format = PixelFormat.RGBA_8888;
		} else {
			floatBallContain.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			originHeight = floatBallContain.getMeasuredHeight();
			originWidth = floatBallContain.getMeasuredWidth();
			floatBallParams.width = originWidth;
			floatBallParams.height = originHeight;
			floatBallParams.gravity = Gravity.CENTER;
			if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1){
				floatBallParams.type = WindowManager.LayoutParams.TYPE_TOAST;
			}else {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
					floatBallParams.type = WindowManager.LayoutParams.TYPE_PHONE;
				}else {
					floatBallParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				}
			}
			floatBallParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			floatBallParams.format = PixelFormat.RGBA_8888;
		}

		windowManager.addView(floatBallContain, floatBallParams);

		ViewParent parent = floatBallContain.getParent();
		if (parent instanceof View) {
			((View) parent).setFitsSystemWindows(false);
		}
		// Set only after addView returns, so a failing add leaves the ball marked hidden.
		hasShow = true;
	}

	public static void init(Context context) {
		// Only the first context is kept; later calls are ignored.
		if (manager == null) {
			manager = new ViewManager(context);
		}
	}

	public static ViewManager getInstance() {
		// Null until init(Context) has been called.
		return manager;
	}
}
