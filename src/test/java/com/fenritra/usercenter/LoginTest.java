package com.fenritra.usercenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import com.fenritra.usercenter.ui.fragment.ForgetPasswordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import host.AppTestBase;
import unnamed.AppPreferences;
import unnamed.DeviceInfo;
import unnamed.LoginUtils;
import unnamed.UserCenterResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the home screen's borrow button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void passwordLoginRefusesEmptyAndWrongThenSignsIn() throws Exception {
        server.userCentre().register("13900000001", null, "secret123", "老王");
        Activity login = UserFlows.openLogin();
        login.findViewById(UserCenterResourceIds.id.account_login_tv).performClick();
        ShadowLooper.idleMainLooper();

        UserFlows.type(login, UserCenterResourceIds.id.account_et, "13900000001");
        login.findViewById(UserCenterResourceIds.id.login_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("您的帐号或密码不能为空!"));

        UserFlows.type(login, UserCenterResourceIds.id.password_etc, "wrong-pass");
        login.findViewById(UserCenterResourceIds.id.login_btn).performClick();
        UserFlows.waitUntil(() -> ShadowToast.showedToast("登录失败：账号或密码错误(4112-1)"));
        assertTrue(ShadowToast.showedToast("登录失败：账号或密码错误(4112-1)"));
        assertFalse(LoginUtils.isLoggedIn());
        assertFalse(login.isFinishing());

        UserFlows.type(login, UserCenterResourceIds.id.password_etc, "secret123");
        login.findViewById(UserCenterResourceIds.id.login_btn).performClick();
        UserFlows.waitUntil(login::isFinishing);
        assertTrue(LoginUtils.isLoggedIn());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void signInKeepsTheAccountIdAndTheDeviceId() throws Exception {
        String uid = server.userCentre().register("13900000003", null, "secret123", "老赵");
        String device = DeviceInfo.getUuid();
        UserFlows.passwordLogin(UserFlows.openLogin(), "13900000003", "secret123");
        assertTrue(LoginUtils.isLoggedIn());
        assertEquals(uid, AppPreferences.getCurrentUserId());
        assertEquals(device, DeviceInfo.getUuid());
    }

    @Test
    public void thirdWrongPasswordOffersForgotPasswordPage() throws Exception {
        server.userCentre().register("13900000002", null, "secret123", "小李");
        Activity login = UserFlows.openLogin();
        login.findViewById(UserCenterResourceIds.id.account_login_tv).performClick();
        ShadowLooper.idleMainLooper();
        UserFlows.type(login, UserCenterResourceIds.id.account_et, "13900000002");
        UserFlows.type(login, UserCenterResourceIds.id.password_etc, "wrong-pass");
        for (int i = 1; i <= 3; i++) {
            login.findViewById(UserCenterResourceIds.id.login_btn).performClick();
            int toasts = i;
            UserFlows.waitUntil(() -> ShadowToast.shownToastCount() >= toasts);
        }
        unnamed.CustomDialog offer = (unnamed.CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        Button forgot = offer.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("忘记密码", forgot.getText().toString());
        forgot.performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(UserCenterResourceIds.id.fragment_layout);
        assertTrue(shown instanceof ForgetPasswordFragment);
        assertEquals("忘记密码", ((TextView) login.findViewById(UserCenterResourceIds.id.large_title_tv)).getText().toString());
    }
}
