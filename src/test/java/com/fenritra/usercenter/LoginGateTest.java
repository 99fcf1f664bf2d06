package com.fenritra.usercenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.fenritra.usercenter.ui.UserCenterActivity;
import com.fenritra.usercenter.ui.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import host.AppTestBase;
import host.Screens;
import unnamed.UserCenterResourceIds;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A route marked as needing login (the personal centre, extras 2) goes through the login screen, then opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginGateTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void gatedRouteAsksForLoginThenOpens() throws Exception {
        server.userCentre().register("13900000031", null, "secret123", "阿三");
        Activity home = UserFlows.home();
        RouteNavigator.openPersonalCenter(home);
        Activity login = Screens.start(UserFlows.waitForStart(home));
        assertTrue(login.toString(), login instanceof UserLoginActivity);

        UserFlows.passwordLogin(login, "13900000031", "wrong-pass");
        assertFalse(login.isFinishing());
        assertFalse(UserFlows.started(login));

        UserFlows.type(login, UserCenterResourceIds.id.password_etc, "secret123");
        login.findViewById(UserCenterResourceIds.id.login_btn).performClick();
        UserFlows.waitUntil(login::isFinishing);
        Intent onward = UserFlows.waitForStart(login);
        // the app's link, resolved as the system resolves it
        ComponentName handler = onward.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        assertNotNull(onward.getData().toString(), handler);
        Activity reached = Screens.start(onward.setComponent(handler));
        // the splash's animations run on the clock; the link then passes ARouter's interceptors on a worker thread
        for (int i = 0; i < 200 && !(reached instanceof UserCenterActivity); i++) {
            Thread.sleep(20);
            reached = Screens.follow(reached, Duration.ofMillis(100));
        }
        assertTrue(reached.toString(), reached instanceof UserCenterActivity);
    }
}
