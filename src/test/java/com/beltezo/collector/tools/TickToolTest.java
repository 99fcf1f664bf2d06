package com.beltezo.collector.tools;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.beltezo.collector.tools.tickinfo.TickDetailActivity;
import com.beltezo.collector.tools.view.TickMonitorLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tagging tool, started from the developer screen that a test build's mine tab opens: its
 * float ball, dropped on the home's borrow button, marks it; the detail screen uploads the
 * button's tag and lists it from the tag server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class TickToolTest extends AppTestBase {

    @Test
    public void theFloatBallMarksAViewWhoseTagIsUploadedAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.SYSTEM_ALERT_WINDOW");
        ShadowSettings.setCanDrawOverlays(true);
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        home.findViewById(com.beltezo.sms.R.id.ll_tab_my).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(com.beltezo.sms.R.id.mtv_test).findViewById(com.beltezo.sms.R.id.ll_mine_tab_item).performClick();
        Activity develop = Screens.start(Screens.await(() -> shadowOf(app).getNextStartedActivity()));
        develop.findViewById(com.beltezo.sms.R.id.develop_tick_tool_btn).performClick();
        assertTrue(develop.isFinishing());
        // the home comes back to the front
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
        home.findViewById(com.beltezo.sms.R.id.ll_tab_borrow).performClick();
        ShadowLooper.idleMainLooper();

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        TickMonitorLayout ball = null;
        for (View view : windows.getViews()) {
            if (view instanceof TickMonitorLayout) ball = (TickMonitorLayout) view;
        }
        assertNotNull("no float ball", ball);
        Rect from = screenRect(ball.findViewById(R.id.__trap_float_view));
        Rect to = screenRect(home.findViewById(com.beltezo.sms.R.id.tv_borrow_now));
        touch(ball, MotionEvent.ACTION_DOWN, from.centerX(), from.centerY());
        touch(ball, MotionEvent.ACTION_MOVE, to.centerX(), to.centerY());
        touch(ball, MotionEvent.ACTION_UP, to.centerX(), to.centerY());
        ShadowLooper.idleMainLooper();

        Activity detail = Screens.start(shadowOf(app).getNextStartedActivity());
        assertTrue(detail instanceof TickDetailActivity);
        clickText(detail, "控件");
        EditText name = detail.findViewById(R.id.name_value_et);
        name.setText("借款按钮");
        detail.findViewById(R.id.save_btn).performClick();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject tag = server.ticks().tags().get(server.ticks().tags().size() - 1);
        assertEquals("view", tag.get("type").getAsString());
        assertTrue(tag.get("path").getAsString(), tag.get("path").getAsString().contains("tv_borrow_now"));
        assertTrue(tag.get("page").getAsString().endsWith("AuspiciousLoanHomeActivity"));

        detail.onBackPressed();
        ShadowLooper.idleMainLooper();
        clickText(detail, "已上传的标记");
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("借款按钮"));
    }

    private static void touch(View ball, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        ball.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Rect screenRect(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Clicks the clickable view holding the (laid out) text. */
    private static void clickText(Activity activity, String text) {
        ShadowLooper.idleMainLooper();
        View found = find(activity.getWindow().getDecorView(), text);
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        assertNotNull("no clickable " + text, found);
        found.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
