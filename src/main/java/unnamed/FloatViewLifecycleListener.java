/*
 * Reacts to app lifecycle and touch callbacks to keep a floating ball in step with the app. It
 * records foreground and background state in BackgroundChecker, shows or hides the float view
 * through FloatViewManager when FloatViewConfig enables it, and on a press outside the float
 * layout hides its inner SwitchFloatView. onTouchEvent always returns false, so touches are never
 * consumed here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;

import com.beltezo.sms.widget.menu.FloatViewLayout;
import com.beltezo.sms.widget.menu.swichable.SwitchFloatView;

/**
 * 悬浮球生命周期监听类
 */
public class FloatViewLifecycleListener implements ActivityLifecycleObserver {

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is examined; moves and ups pass through untouched.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 点击位置不在FloatView区域
			FloatViewLayout fv = FloatViewManager.getInstance().getFloatView();
			Rect rect = new Rect();
			boolean isTouchFloatRegion = false;
			if (fv != null) {
				fv.getGlobalVisibleRect(rect);
				// Raw event x and y are truncated to int and tested against the layout's global
				// visible rect.
				isTouchFloatRegion = rect.contains((int) event.getX(), (int) event.getY());
				if (fv.getFloatView() != null && fv.getFloatView().isShowing() && !isTouchFloatRegion) {
					// Hands over the same inner view that was just checked, fetched again from the
					// manager.
					hideFloatViewIfTouchedOutside(event,FloatViewManager.getInstance().getFloatView().getFloatView());
				}
			}
		}
		// Returning false leaves the event to normal dispatch.
		return false;
	}

	@Override
	public void onForeground(Context context, boolean swtichAccountIfNeed) {
	    // The background flag is cleared before any show or hide, whether or not the float view is
	    // enabled.
	    BackgroundChecker.setInBackground(false);
	    if(FloatViewConfig.getInstance().isEnabled()){
            // 非floatowner类或者是切换账户则需要触发显示，否则执行普通显示流程
            if (!FloatViewManager.isFloatViewOwner(getClass().getName()) || swtichAccountIfNeed) {
                FloatViewManager.getInstance().showFloatView();
            }
            // 当前Activity为floatowner类时隐藏悬浮球
            if (FloatViewManager.isFloatViewOwner(UserInfoHolder.getCurrentActivity().getClass().getName())) {
                FloatViewManager.getInstance().hideFloatView();
            }
        }
	}

	@Override
	public void onBackground(Context context) {
	    BackgroundChecker.setInBackground(true);
	}

	@Override
	public void onStop() {
	    Logger.info("onStop");
		// Hides when either holder reports no current activity.
		if (UserInfoHolder.getCurrentActivity() == null || (LoanHomeNavigator.getInstance().getCurrentActivity() == null)) {
			if(FloatViewConfig.getInstance().isEnabled()) {
				FloatViewManager.getInstance().hideFloatView();
			}
		}
	}

	/**
	 * 点击事件不在FloatView区域时隐藏FloatView
	 */
	private void hideFloatViewIfTouchedOutside(MotionEvent event,
			SwitchFloatView fv) {
		if (fv != null && fv.isShowing()) {
			Rect rect = new Rect();
			fv.getLocalVisibleRect(rect);
			// Checks the point a second time, against the inner view's local visible rect, and
			// hides only if it falls outside that too.
			if (!rect.contains((int) event.getX(), (int) event.getY())) {
				fv.hide();
			}
		}
	}

}
