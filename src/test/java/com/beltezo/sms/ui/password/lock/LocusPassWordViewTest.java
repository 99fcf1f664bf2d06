package com.beltezo.sms.ui.password.lock;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.AppTestBase;
import unnamed.AppConfigManager;
import unnamed.AppPreferences;
import unnamed.CacheFactory;
import unnamed.SafeSettingManager;
import unnamed.SafeSettingProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Patterns drawn with the finger on the lock grid, stored as LockSettingActivity stores them and
 * checked as LockMainActivity checks them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocusPassWordViewTest extends AppTestBase {

    private LocusPassWordView view;
    private final List<String> drawn = new ArrayList<String>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LocusPassWordView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            public void onIncomplete(String password) { drawn.add("short " + password); }
            public void onComplete(String password) { drawn.add(password); }
        });
    }

    @After
    public void dropSettings() {
        // the settings store and the preferences are process-wide; later tests start logged out
        AppConfigManager.holder.getStore().clear();
        AppPreferences.setCurrentUserName("");
    }

    /** Presses the first point, slides through the others, lifts on the last. */
    private String draw(int... points) {
        drawn.clear();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            LocusPassWordView.Point p = view.getPoints()[points[i] / 3][points[i] % 3];
            view.onTouchEvent(MotionEvent.obtain(t, t + i, action, p.x, p.y, 0));
        }
        return drawn.isEmpty() ? null : drawn.get(0);
    }

    @Test
    public void patternSetInSafetySettingsUnlocksTheApp() {
        AppPreferences.setCurrentUserName("user");
        assertFalse(SafeSettingManager.isLockEnabled());

        String pattern = draw(0, 1, 2, 5, 8);
        assertEquals("01258", pattern);
        SafeSettingProfile lockConfig = SafeSettingManager.getSafeSettings();
        lockConfig.setLocusPwd(pattern);
        AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockConfig);
        CacheFactory.saveCache(lockConfig);

        assertTrue(SafeSettingManager.isLockEnabled());
        assertTrue(SafeSettingManager.checkLocusPwd(draw(0, 1, 2, 5, 8)));
        // what AppConfigManager reads back when the app starts again
        assertEquals("01258", SafeSettingProfile.fromJsonString((String) CacheFactory.loadCache(SafeSettingProfile.class)).getLocusPwd());
    }

    @Test
    public void wrongOrShortPatternIsRefusedAndTheGridWaitsAfterAnError() {
        SafeSettingProfile lockConfig = SafeSettingManager.getSafeSettings();
        lockConfig.setLocusPwd("01258");

        assertFalse(SafeSettingManager.checkLocusPwd(draw(8, 5, 2, 1, 0)));
        assertEquals("short 012", draw(0, 1, 2));

        view.markError(1000);
        assertEquals(null, draw(0, 1, 2, 5, 8));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("01258", draw(0, 1, 2, 5, 8));
    }
}
