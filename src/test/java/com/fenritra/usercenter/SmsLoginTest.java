package com.fenritra.usercenter;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltezo.sms.R;
import com.fenritra.usercenter.ui.UserSetPasswordForQuickRegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;
import unnamed.LoginUtils;
import unnamed.UserCenterResourceIds;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The login screen's first page: a phone number, the SMS code the server sends, and in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmsLoginTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void smsCodeRegistersANewPhoneAndRefusesAWrongCode() throws Exception {
        String phone = "13700000021";
        Activity login = UserFlows.openLogin();
        UserFlows.type(login, UserCenterResourceIds.id.account_etc, "1370000");
        login.findViewById(UserCenterResourceIds.id.next_btn).performClick();
        assertEquals("请输入正确的手机号", ((android.widget.TextView) login.findViewById(UserCenterResourceIds.id.phone_error_tv)).getText().toString());

        UserFlows.type(login, UserCenterResourceIds.id.account_etc, phone);
        login.findViewById(UserCenterResourceIds.id.next_btn).performClick();
        UserFlows.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("系统已经向您的手机"));
        String code = server.userCentre().lastCode(phone);
        assertNotNull(code);
        EditText codeInput = codeInput(ShadowDialog.getLatestDialog());

        String wrong = code.equals("000000") ? "111111" : "000000";
        codeInput.setText(wrong);
        UserFlows.waitUntil(() -> ShadowToast.showedToast("登录失败"));
        assertEquals("您输入的验证码有误，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtils.isLoggedIn());

        codeInput.setText(code);
        UserFlows.waitUntil(login::isFinishing);
        assertTrue(LoginUtils.isLoggedIn());
        assertEquals(phone, server.userCentre().account(phone).phone);
        assertEquals(phone, AppPreferences.getCurrentUserPhoneNo());
    }

    @Test
    public void smsRegisteredAccountSetsAPasswordBeforeLoggingOut() throws Exception {
        String phone = "13700000022";
        RouteNavigator.openLoginFromContext(RuntimeEnvironment.getApplication());
        Activity login = Screens.start(UserFlows.waitForStart(null));
        UserFlows.type(login, UserCenterResourceIds.id.account_etc, phone);
        login.findViewById(UserCenterResourceIds.id.next_btn).performClick();
        UserFlows.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("系统已经向您的手机"));
        codeInput(ShadowDialog.getLatestDialog()).setText(server.userCentre().lastCode(phone));
        UserFlows.waitUntil(login::isFinishing);

        RouteNavigator.openPersonalCenter(RuntimeEnvironment.getApplication());
        Activity centre = Screens.start(UserFlows.waitForStart(null));
        centre.findViewById(UserCenterResourceIds.id.logout_ll).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_rightbtn).performClick();
        Activity setPassword = Screens.start(UserFlows.waitForStart(null));
        assertTrue(setPassword.toString(), setPassword instanceof UserSetPasswordForQuickRegisterActivity);
        assertTrue(LoginUtils.isLoggedIn());

        UserFlows.type(setPassword, UserCenterResourceIds.id.password_etc, "newpass1");
        UserFlows.type(setPassword, UserCenterResourceIds.id.confirm_password_etc, "newpass2");
        setPassword.findViewById(UserCenterResourceIds.id.confirm_btn).performClick();
        assertEquals("两次密码输入不一样，请重新输入", ShadowToast.getTextOfLatestToast());
        UserFlows.type(setPassword, UserCenterResourceIds.id.confirm_password_etc, "newpass1");
        setPassword.findViewById(UserCenterResourceIds.id.confirm_btn).performClick();
        UserFlows.waitUntil(setPassword::isFinishing);
        assertEquals("newpass1", server.userCentre().account(phone).password);
        assertTrue(setPassword.isFinishing());
    }

    private static EditText codeInput(Dialog dialog) {
        ViewGroup phoneCode = dialog.findViewById(R.id.pc_verify_code);
        for (int i = 0; i < phoneCode.getChildCount(); i++) {
            if (phoneCode.getChildAt(i) instanceof EditText) return (EditText) phoneCode.getChildAt(i);
        }
        throw new AssertionError("no code input");
    }
}
