package com.beltezo.sms.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.password.lock.LocusPassWordView;
import com.fenritra.encrypt.SimpleAES;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.AppTestBase;
import host.Screens;
import unnamed.AppConfigManager;
import unnamed.AppPreferences;
import unnamed.RouteNavigator;
import unnamed.SafeSettingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app lock, set in the safety settings that a logged-in user opens from the home screen, and
 * asked for by LockMainActivity when the app comes back from the background.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLockTest extends AppTestBase {

    @After
    public void dropSettings() {
        // the settings store and the preferences are process-wide; later tests start logged out
        // and without a lock
        AppConfigManager.holder.getStore().clear();
        AppPreferences.setCurrentUserName("");
        AppPreferences.setProtectEmail("");
        AppPreferences.setAppSetPass("");
        SafeSettingManager.setMode(0);
    }

    /** Launcher → home as a logged-in user; the home screen. */
    private static Activity home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        AppPreferences.setCurrentUserName("13800000000");
        return Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
    }

    /** The intent that an app route opens from the page. */
    private static Intent route(Activity page, String path, Class<?> expected) throws InterruptedException {
        RouteNavigator.buildPostcard(path).navigation(page);
        Intent next = nextStarted(page);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The safety settings screen, opened by its route from the home screen. */
    private ActivityController<SafeSettingActivity> openSafeSettings() throws Exception {
        return Robolectric.buildActivity(SafeSettingActivity.class, route(home(), "/app/SafeSettingActivity", SafeSettingActivity.class)).setup();
    }

    /** The device has a fingerprint sensor with one finger enrolled. */
    private static ShadowFingerprintManager enrolFingerprint() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        return fingerprints;
    }

    /** The activity that the page starts next; routes pass ARouter's interceptors on a worker thread. */
    static Intent nextStarted(Activity page) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started from " + page);
    }

    /** Presses the first point of the grid, slides through the others and lifts on the last. */
    static void draw(Activity activity, int... points) {
        ShadowLooper.idleMainLooper();
        LocusPassWordView view = activity.findViewById(R.id.locusPassView);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            LocusPassWordView.Point p = view.getPoints()[points[i] / 3][points[i] % 3];
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, p.x, p.y, 0));
        }
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The app goes to the background from the page and comes back to it. */
    private static Activity leaveAndReturn(ActivityController<? extends Activity> page) {
        page.pause().stop();
        page.restart().resume();
        return page.get();
    }

    @Test
    public void gestureSetInSafetySettingsIsAskedForWhenTheAppReturns() throws Exception {
        ActivityController<SafeSettingActivity> settings = openSafeSettings();
        settings.get().findViewById(R.id.locus_pwd_setting_ll).performClick();
        Intent setup = nextStarted(settings.get());
        Activity lockSetting = Screens.start(setup);
        draw(lockSetting, 0, 1, 2, 5, 8);
        draw(lockSetting, 0, 1, 2, 5, 8);
        assertTrue(lockSetting.isFinishing());
        shadowOf(settings.get()).receiveResult(setup, shadowOf(lockSetting).getResultCode(), null);
        assertTrue(SafeSettingManager.isLockEnabled());

        Intent lock = nextStarted(leaveAndReturn(settings));
        assertEquals(LockMainActivity.class.getName(), lock.getComponent().getClassName());
        Activity lockScreen = Screens.start(lock);
        draw(lockScreen, 8, 5, 2, 1, 0);
        assertFalse(lockScreen.isFinishing());
        assertTrue(((TextView) lockScreen.findViewById(R.id.sub_title_tv)).getText().toString().contains("密码错误"));

        draw(lockScreen, 0, 1, 2, 5, 8);
        assertTrue(lockScreen.isFinishing());
        Intent back = shadowOf(lockScreen).getNextStartedActivity();
        assertEquals(SafeSettingActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void failedGesturesCountOnWhenTheLockScreenIsClosedAndAskedForAgain() throws Exception {
        AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(),
                new unnamed.SafeSettingProfile(false, "0,1,2,5,8", true));
        ActivityController<SafeSettingActivity> settings = openSafeSettings();
        Activity lockScreen = Screens.start(nextStarted(leaveAndReturn(settings)));
        for (int i = 0; i < 3; i++) draw(lockScreen, 8, 5, 2, 1, 0);
        lockScreen.onBackPressed();
        assertTrue(lockScreen.isFinishing());

        lockScreen = Screens.start(nextStarted(leaveAndReturn(settings)));
        draw(lockScreen, 8, 5, 2, 1, 0);
        draw(lockScreen, 8, 5, 2, 1, 0);
        assertTrue(((TextView) lockScreen.findViewById(R.id.sub_title_tv)).getText().toString().contains("超过限制次数"));
    }

    @Test
    public void fingerprintTurnedOnUnlocksTheReturningApp() throws Exception {
        ShadowFingerprintManager fingerprints = enrolFingerprint();
        ActivityController<SafeSettingActivity> settings = openSafeSettings();
        settings.get().findViewById(R.id.finger_setting_sw).performClick();
        assertTrue(SafeSettingManager.getSafeSettings().getFingerEnabled());

        Activity lockScreen = Screens.start(nextStarted(leaveAndReturn(settings)));
        Intent prompt = shadowOf(lockScreen).getNextStartedActivityForResult().intent;
        assertEquals(FingerDialogActivity.class.getName(), prompt.getComponent().getClassName());
        Activity dialog = Screens.start(prompt);
        fingerprints.authenticationFails();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isFinishing());
        fingerprints.authenticationSucceeds();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());

        shadowOf(lockScreen).receiveResult(prompt, shadowOf(dialog).getResultCode(), null);
        assertTrue(lockScreen.isFinishing());
        assertNotNull(shadowOf(lockScreen).getNextStartedActivity());
    }

    @Test
    public void fingerprintDialogCancelledRightAfterAFailedScanStopsListening() throws Exception {
        ShadowFingerprintManager fingerprints = enrolFingerprint();
        ActivityController<SafeSettingActivity> settings = openSafeSettings();
        settings.get().findViewById(R.id.finger_setting_sw).performClick();

        Activity lockScreen = Screens.start(nextStarted(leaveAndReturn(settings)));
        Intent prompt = shadowOf(lockScreen).getNextStartedActivityForResult().intent;
        ActivityController<FingerDialogActivity> dialog = Robolectric.buildActivity(FingerDialogActivity.class, prompt).setup();
        fingerprints.authenticationFails();
        ShadowLooper.idleMainLooper();
        dialog.get().findViewById(R.id.cancle_tv).performClick();
        assertTrue(dialog.get().isFinishing());
        dialog.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);

        // the closed dialog left no fingerprint request open
        assertThrows(IllegalStateException.class, fingerprints::authenticationFails);
    }

    @Test
    public void gestureTurnedOffThenSetupCancelledLeavesTheSwitchOff() throws Exception {
        AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(),
                new unnamed.SafeSettingProfile(false, "0,1,2,5,8", true));
        Activity gesture = Robolectric.buildActivity(LocusPwdSettingActivity.class).setup().get();
        android.view.View loginSwitch = gesture.findViewById(R.id.shoushi_login_setting_sw);

        loginSwitch.performClick();
        Intent verify = nextStarted(gesture);
        assertEquals(LockMainActivity.class.getName(), verify.getComponent().getClassName());
        shadowOf(gesture).receiveResult(verify, Activity.RESULT_OK, null);
        assertEquals(android.view.View.GONE, gesture.findViewById(R.id.re_edit_shoushi_ll).getVisibility());

        loginSwitch.performClick();
        Intent setup = nextStarted(gesture);
        assertEquals(LockSettingActivity.class.getName(), setup.getComponent().getClassName());
        shadowOf(gesture).receiveResult(setup, Activity.RESULT_CANCELED, null);

        // no gesture was saved, so the switch is off and a tap asks for a new gesture again
        loginSwitch.performClick();
        assertEquals(LockSettingActivity.class.getName(), nextStarted(gesture).getComponent().getClassName());
    }

    @Test
    public void fingerprintSwitchWithNoFingerprintEnrolledTurnsBackOffWithoutTheVerifyDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(0);
        ActivityController<SafeSettingActivity> settings = openSafeSettings();
        while (shadowOf(settings.get()).getNextStartedActivity() != null) ; // the screens opened so far
        settings.get().findViewById(R.id.finger_setting_sw).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(settings.get()).getNextStartedActivity());
        assertFalse(SafeSettingManager.getSafeSettings().getFingerEnabled());
    }

    @Test
    public void currentProtectionEmailTypedInOtherCaseIsRefusedAsTheSame() throws Exception {
        AppPreferences.setProtectEmail(SimpleAES.encrypt("me@mail.example"));
        Activity setEmail = Screens.start(route(home(), "/app/setProtectEmailActivity", SetProtectEmailActivity.class));
        ((EditText) setEmail.findViewById(R.id.protect_email_first_tv)).setText("Me@mail.example");
        ((EditText) setEmail.findViewById(R.id.protect_email_second_tv)).setText("Me@mail.example");
        setEmail.findViewById(R.id.set_submit_btn).performClick();
        assertEquals(SimpleAES.encrypt("me@mail.example"), AppPreferences.getProtectEmail());
    }

    @Test
    public void protectionEmailSetThenTheAppPasswordIsResetAndMailedToIt() throws Exception {
        Activity home = home();
        Activity setEmail = Screens.start(route(home, "/app/setProtectEmailActivity", SetProtectEmailActivity.class));
        ((EditText) setEmail.findViewById(R.id.protect_email_first_tv)).setText("me@mail.example");
        ((EditText) setEmail.findViewById(R.id.protect_email_second_tv)).setText("ME@mail.example");
        setEmail.findViewById(R.id.set_submit_btn).performClick();
        assertEquals(SimpleAES.encrypt("me@mail.example"), AppPreferences.getProtectEmail());

        Activity reset = Screens.start(route(home, "/app/appPasswordResetActivity", AppPasswordResetActivity.class));
        EditText email = reset.findViewById(R.id.email_input_et);
        email.setText("other@mail.example");
        reset.findViewById(R.id.reset_submit_btn).performClick();
        assertEquals("您输入的密码保护邮箱不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(server.passwordMail().mails().isEmpty());

        email.setText("me@mail.example");
        reset.findViewById(R.id.reset_submit_btn).performClick();
        for (int i = 0; i < 100 && AppPreferences.getAppSetPass().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        String[] mail = server.passwordMail().mails().get(0);
        assertEquals("me@mail.example", mail[0]);
        assertEquals(mail[1], AppPreferences.getAppSetPass());
    }
}
