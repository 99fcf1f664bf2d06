package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.beltezo.sms.ui.password.LockMainActivity;
import com.fenritra.base.ui.base.BaseActivity;

/**
 * Asks for the app lock (gesture or fingerprint, LockMainActivity) when the app comes back from the
 * background. The page's getAppOnBackIntent names where to go after unlocking; without one the page
 * that was left is brought back to the front.
 */
public class AppLockObserver implements ActivityLifecycleObserver {

    private boolean wasInBackground;

    @Override
    public void onForeground(Context context, boolean swtichAccountIfNeed) {
        boolean returning = wasInBackground;
        wasInBackground = false;
        if (!returning || !(context instanceof BaseActivity) || context instanceof LockMainActivity
                || !SafeSettingManager.isLockEnabled()) {
            return;
        }
        Activity page = (Activity) context;
        Intent back = ((BaseActivity) context).getAppOnBackIntent();
        if (back == null) {
            back = new Intent(page, page.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        LockNavigationHelper.navigateWithPasswordGuard(page, back);
    }

    @Override
    public void onBackground(Context context) {
        wasInBackground = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onStop() {
    }
}
