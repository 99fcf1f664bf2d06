package com.fenritra.usercenter;

import android.app.Activity;
import android.content.Intent;

import com.fenritra.usercenter.oauth.OAuthActivity;
import com.fenritra.usercenter.ui.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import host.AppTestBase;
import host.Screens;
import unnamed.JsonUtils;
import unnamed.UserCenterResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another app asks for the user's consent: log in first, then the auth result goes back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OAuthConsentTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void consentLogsInThenReturnsTheAuthCode() throws Exception {
        server.userCentre().register("13900000051", null, "secret123", "阿五");
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), OAuthActivity.class)
                .putExtra("redirect_uri", "https://client.example/back").putExtra("client_key", "client-1");
        Activity consent = Screens.start(ask);
        Activity login = Screens.start(UserFlows.waitForStart(consent));
        assertTrue(login.toString(), login instanceof UserLoginActivity);
        UserFlows.passwordLogin(login, "13900000051", "secret123");
        ShadowLooper.idleMainLooper();

        consent.findViewById(UserCenterResourceIds.id.login_btn).performClick();
        UserFlows.waitUntil(consent::isFinishing);
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        String auth = shadowOf(consent).getResultIntent().getStringExtra("auth");
        assertEquals("https://client.example/back", JsonUtils.getString(auth, "redirect_uri"));
        assertNotNull(JsonUtils.getString(auth, "code"));
    }

    @Test
    public void consentThatTheServerDoesNotGrantClosesWithoutAResult() throws Exception {
        server.userCentre().register("13900000052", null, "secret123", "阿六");
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), OAuthActivity.class)
                .putExtra("redirect_uri", "https://client.example/back").putExtra("client_key", "client-1");
        Activity consent = Screens.start(ask);
        Activity login = Screens.start(UserFlows.waitForStart(consent));
        UserFlows.passwordLogin(login, "13900000052", "secret123");
        ShadowLooper.idleMainLooper();

        int port = server.port();
        server.stop();
        try {
            consent.findViewById(UserCenterResourceIds.id.login_btn).performClick();
            UserFlows.waitUntil(consent::isFinishing);
        } finally {
            server.start(port);
        }
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
    }
}
