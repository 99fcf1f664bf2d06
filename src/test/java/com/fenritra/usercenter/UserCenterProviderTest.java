package com.fenritra.usercenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.router.provider.UserCenterProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import host.AppTestBase;
import host.Screens;
import unnamed.LoginUtils;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user centre's provider ("/usercenterProvider/usercenter") as the other modules use it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserCenterProviderTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void providerRefreshesTheTokenAndLogsOut() throws Exception {
        String uid = server.userCentre().register("13900000041", null, "secret123", "阿四");
        RouteNavigator.openLoginFromContext(RuntimeEnvironment.getApplication());
        Activity login = Screens.start(UserFlows.waitForStart(null));
        UserFlows.passwordLogin(login, "13900000041", "secret123");
        UserCenterProvider provider = (UserCenterProvider) ARouter.getInstance().build("/usercenterProvider/usercenter").navigation();

        SsjOAuth oAuth = LoginUtils.getOAuth();
        String oldAccess = oAuth.getAccessToken();
        String oldRefresh = oAuth.getRefreshToken();
        unnamed.TokenRefreshTimeStore.setLastRefreshTime(0); // no refresh by an earlier test within 2 minutes
        assertTrue(provider.updateToken(oAuth));
        SsjOAuth after = LoginUtils.getOAuth();
        assertNotEquals(oldAccess, after.getAccessToken());
        assertEquals(uid, unnamed.JsonUtils.getString(
                provider.getUserProfile(after.getAccessToken(), after.getTokenType(), uid).getJson(), "uid"));
        // the spent refresh token is refused
        assertFalse(provider.refreshToken(oldRefresh, uid).isSuccess());

        provider.logout("");
        assertNull(LoginUtils.getOAuth());
    }
}
