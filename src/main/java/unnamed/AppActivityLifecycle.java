package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.fenritra.base.application.BaseApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用页面生命周期：BaseActivity 把每个页面的回调交给这里，由此判断应用进入前台或后台，
 * 再分发给注册的 ActivityLifecycleObserver
 */
public class AppActivityLifecycle {

    private final List<ActivityLifecycleObserver> observers = new CopyOnWriteArrayList<>();

    /** True until the first page resumes, and again after every page has stopped. */
    private boolean inBackground = true;

    public void register(ActivityLifecycleObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleObserver observer : observers) {
            observer.onActivityCreated(activity, savedInstanceState);
        }
    }

    /**
     * @return true when an observer consumed the event, so the page skips its own dispatch
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean consumed = false;
        for (ActivityLifecycleObserver observer : observers) {
            consumed |= observer.onTouchEvent(event);
        }
        return consumed;
    }

    /**
     * A page shown as a dialog does not bring the app to the foreground by itself; the next full
     * page that resumes does.
     */
    public void onActivityResumed(Activity activity, boolean isDialog) {
        if (inBackground && !isDialog) {
            inBackground = false;
            for (ActivityLifecycleObserver observer : observers) {
                observer.onForeground(activity, false);
            }
        }
    }

    public void onActivityPaused(Activity activity) {
        Logger.debug("AppActivityLifecycle", "onActivityPaused: " + activity.getClass().getSimpleName());
    }

    /**
     * BaseActivity clears UserInfoHolder's current activity in onPause and sets it in onResume, so
     * when a page stops and no other page has resumed since, the app has gone to the background.
     */
    public void onActivityStopped() {
        if (!inBackground && UserInfoHolder.getCurrentActivity() == null) {
            inBackground = true;
            for (ActivityLifecycleObserver observer : observers) {
                observer.onBackground(BaseApplication.getAppContext());
            }
        }
        for (ActivityLifecycleObserver observer : observers) {
            observer.onStop();
        }
    }
}
