package com.fenritra.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.beltezo.sms.R;
import com.fenritra.usercenter.ui.UserLoginActivity;
import com.fenritra.usercenter.widgets.EditTextClear;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.Screens;
import unnamed.LoginStateUtils;
import unnamed.LoginUtils;
import unnamed.UserCenterResourceIds;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the user-centre tests share: the home screen, the login screen, waiting for the server. */
public final class UserFlows {

    private UserFlows() {
    }

    /** Starts a test signed out: the settings outlive a test in this JVM. */
    static void loggedOut() {
        if (LoginUtils.isLoggedIn()) {
            LoginStateUtils.logout("");
        }
    }

    /** The home screen as the launcher opens it. */
    public static Activity home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        return Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
    }

    /** The home screen's borrow button, which opens the login screen while signed out. */
    static Activity openLogin() throws Exception {
        Activity home = home();
        home.findViewById(R.id.tv_borrow_now).performClick();
        Activity login = Screens.start(waitForStart(home));
        assertTrue(login.toString(), login instanceof UserLoginActivity);
        return login;
    }

    /** The home screen's mine tab and its profile card ("点击登录"), which opens the login screen while signed out. */
    public static Activity mineTabLogin(Activity home) throws Exception {
        home.findViewById(R.id.ll_tab_my).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.ll_tab_me).performClick();
        Activity login = Screens.start(waitForStart(home));
        assertTrue(login.toString(), login instanceof UserLoginActivity);
        return login;
    }

    /** Signs in on the login screen's account-and-password page. */
    public static void passwordLogin(Activity login, String account, String password) throws InterruptedException {
        login.findViewById(UserCenterResourceIds.id.account_login_tv).performClick();
        ShadowLooper.idleMainLooper();
        type(login, UserCenterResourceIds.id.account_et, account);
        type(login, UserCenterResourceIds.id.password_etc, password);
        login.findViewById(UserCenterResourceIds.id.login_btn).performClick();
        waitUntil(login::isFinishing);
    }

    /** The next activity that from (null: only the application) or the application starts, waiting for ARouter's worker thread. */
    public static Intent waitForStart(Activity from) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /** Lets worker threads and the main looper run until the condition holds (5 s at most). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Taps a personal-centre row until done holds: a row acts only once the centre's user-info sync
     * with the server has come back (until then a tap shows "用户信息同步中"). 10 s at most.
     */
    static void tapRow(Activity centre, int row, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 25 && !done.getAsBoolean(); i++) {
            centre.findViewById(row).performClick();
            for (int j = 0; j < 8 && !done.getAsBoolean(); j++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Whether from or the application has started an activity not yet taken. */
    static boolean started(Activity from) {
        return shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        EditText edit = v instanceof EditTextClear ? ((EditTextClear) v).getEditText() : (EditText) v;
        edit.setText(text);
    }
}
