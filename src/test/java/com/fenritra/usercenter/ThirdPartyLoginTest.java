package com.fenritra.usercenter;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.beltezo.sms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppTestBase;
import host.Screens;
import unnamed.LoginUtils;
import unnamed.R2;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Third-party sign-in through the vendor SDKs' stand-ins. The login screen's carrier one-tap login goes through the login handler to the carrier SDK (its
 * stand-in); with no mobile data network the login is refused with the code's dialog and the user
 * stays signed out. The personal centre's QQ row binds through the QQ SDK, which with no QQ app
 * on the phone refuses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThirdPartyLoginTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void oneTapLoginWithoutCarrierNetworkIsRefused() throws Exception {
        Activity login = UserFlows.openLogin();
        login.findViewById(R2.id.eaccount_login_rl).performClick();
        ShadowLooper.idleMainLooper();
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        TextView message = failure.findViewById(R.id.message);
        assertEquals("请打开移动网络使用“一键登录”", message.getText().toString());
        assertFalse(LoginUtils.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void qqBindingWithoutQqIsRefused() throws Exception {
        server.userCentre().register("13900000061", null, "secret123", "阿六");
        RouteNavigator.openLoginFromContext(RuntimeEnvironment.getApplication());
        UserFlows.passwordLogin(Screens.start(UserFlows.waitForStart(null)), "13900000061", "secret123");
        RouteNavigator.openPersonalCenter(RuntimeEnvironment.getApplication());
        Activity centre = Screens.start(UserFlows.waitForStart(null));
        TextView nickname = centre.findViewById(R2.id.nickname_tv);
        UserFlows.waitUntil(() -> "阿六".contentEquals(nickname.getText()));

        UserFlows.tapRow(centre, R2.id.preferencial_qq_rl, () -> ShadowToast.showedToast("QQ登录失败"));
        assertTrue(ShadowToast.showedToast("QQ登录失败"));
        assertTrue(LoginUtils.isLoggedIn());
    }
}
