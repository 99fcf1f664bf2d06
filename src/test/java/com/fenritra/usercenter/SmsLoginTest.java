package com.fenritra.usercenter;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltezo.sms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppTestBase;
import unnamed.AppPreferences;
import unnamed.LoginUtils;
import unnamed.R2;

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
        UserFlows.type(login, R2.id.account_etc, "1370000");
        login.findViewById(R2.id.next_btn).performClick();
        assertEquals("请输入正确的手机号", ((android.widget.TextView) login.findViewById(R2.id.phone_error_tv)).getText().toString());

        UserFlows.type(login, R2.id.account_etc, phone);
        login.findViewById(R2.id.next_btn).performClick();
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

    private static EditText codeInput(Dialog dialog) {
        ViewGroup phoneCode = dialog.findViewById(R.id.pc_verify_code);
        for (int i = 0; i < phoneCode.getChildCount(); i++) {
            if (phoneCode.getChildAt(i) instanceof EditText) return (EditText) phoneCode.getChildAt(i);
        }
        throw new AssertionError("no code input");
    }
}
