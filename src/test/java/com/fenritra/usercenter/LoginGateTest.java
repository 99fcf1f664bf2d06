package com.fenritra.usercenter;

import android.app.Activity;
import android.content.Intent;

import com.fenritra.usercenter.ui.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import host.AppTestBase;
import host.Screens;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A route marked as needing login (the personal centre, extras 2) goes through the login screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginGateTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void gatedRouteAsksForLoginThenGoesOn() throws Exception {
        server.userCentre().register("13900000031", null, "secret123", "阿三");
        Activity home = UserFlows.home();
        RouteNavigator.openPersonalCenter(home);
        Activity login = Screens.start(UserFlows.waitForStart(home));
        assertTrue(login.toString(), login instanceof UserLoginActivity);

        UserFlows.passwordLogin(login, "13900000031", "secret123");
        Intent onward = UserFlows.waitForStart(login);
        assertEquals(Intent.ACTION_VIEW, onward.getAction());
        assertEquals("/usercenter/personalCenter", onward.getData().getPath());
        assertEquals("false", onward.getData().getQueryParameter("_isNeedCheckAppPassword"));
    }
}
