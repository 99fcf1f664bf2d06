package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * 页面生命周期观察者：由 AppActivityLifecycle 分发各页面的创建、触摸、前后台切换和停止
 */
public interface ActivityLifecycleObserver {

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    /**
     * @return true 时事件已被消费，页面不再分发
     */
    boolean onTouchEvent(MotionEvent event);

    void onForeground(Context context, boolean swtichAccountIfNeed);

    void onBackground(Context context);

    void onStop();
}
