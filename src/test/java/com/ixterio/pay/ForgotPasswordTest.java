package com.ixterio.pay;

import android.app.Activity;
import android.widget.EditText;
import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.beltezo.sms.R;
import com.ixterio.pay.biz.forgotpassword.FindPasswordBindCardActivity;
import com.ixterio.pay.biz.forgotpassword.FindPasswordWaysActivity;
import com.ixterio.pay.biz.forgotpassword.ForgotPasswordActivity;
import com.ixterio.pay.biz.password.SettingPasswordActivity;
import com.ixterio.pay.biz.settingpay.ConfigPayActivity;
import com.ixterio.pay.data.model.request.ValidationParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import host.Screens;
import unnamed.PasswordApi;
import unnamed.PayApi;

import static com.ixterio.pay.PayScreens.api;
import static com.ixterio.pay.PayScreens.login;
import static com.ixterio.pay.PayScreens.route;
import static com.ixterio.pay.PayScreens.setUpAccount;
import static com.ixterio.pay.PayScreens.startNext;
import static com.ixterio.pay.PayScreens.type;
import static com.ixterio.pay.PayScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The forgotten pay password: from the pay setup, the bound card and the captcha ask for an SMS
 * code, and the code with the new password (typed twice) resets it; or another way binds the card again and its SMS code permits a new password.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgotPasswordTest extends PayTestBase {

    @Test
    public void forgottenPasswordIsResetWithCaptchaAndSmsCode() throws Exception {
        String phone = "13800000041";
        login(server, "token-forgot", phone);
        server.pay().setWhite("token-forgot", true);
        setUpAccount(server, "token-forgot", phone, "135790");

        Activity pay = startNext(route("/app/unionPay"));
        pay.findViewById(R.id.pay_more_iv).performClick();
        Activity setup = startNext(pay);
        assertTrue(setup instanceof ConfigPayActivity);
        setup.findViewById(R.id.forgot_row).performClick();
        Activity forgot = startNext(setup);
        assertTrue(forgot instanceof ForgotPasswordActivity);

        until(() -> ((ImageView) forgot.findViewById(R.id.captcha_iv)).getDrawable() != null);
        ((EditText) forgot.findViewById(R.id.card_no_et)).setText(PayScreens.CARD_NO);
        ((EditText) forgot.findViewById(R.id.captcha_et)).setText(server.pay().lastCaptchaText());
        forgot.findViewById(R.id.send_sms_btn).performClick();
        until(() -> server.pay().lastCaptchaText() == null);

        forgot.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) forgot.findViewById(R.id.sms_code_et)).setText(server.pay().lastSmsCode(phone));
        forgot.findViewById(R.id.submit_btn).performClick();
        assertEquals("支付密码须为6位数字", ShadowToast.getTextOfLatestToast());
        ((EditText) forgot.findViewById(R.id.password_et)).setText("864200");
        ((EditText) forgot.findViewById(R.id.confirm_et)).setText("864201");
        forgot.findViewById(R.id.submit_btn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) forgot.findViewById(R.id.confirm_et)).setText("864200");
        forgot.findViewById(R.id.submit_btn).performClick();

        until(forgot::isFinishing);
        ShadowLooper.idleMainLooper();
        assertEquals("支付密码已重置", ShadowToast.getTextOfLatestToast());
        PasswordApi passwords = api("token-forgot", PasswordApi.class);
        assertTrue(passwords.validateModificationPassword(new ValidationParam("864200")).blockingFirst().isBusinessSuccess());
        assertFalse(passwords.validateModificationPassword(new ValidationParam("135790")).blockingFirst().isBusinessSuccess());
    }

    @Test
    public void withoutTheCaptchaFormTheBoundCardIsBoundAgainToSetANewPassword() throws Exception {
        String phone = "13800000042";
        login(server, "token-ways", phone);
        server.pay().setWhite("token-ways", true);
        setUpAccount(server, "token-ways", phone, "135790");
        assertTrue(api("token-ways", PayApi.class).authorizeUser().blockingFirst().isBusinessSuccess());

        Activity pay = startNext(route("/app/unionPay"));
        pay.findViewById(R.id.pay_more_iv).performClick();
        Activity setup = startNext(pay);
        setup.findViewById(R.id.forgot_row).performClick();
        Activity forgot = startNext(setup);
        forgot.findViewById(R.id.other_way_tv).performClick();
        Activity ways = startNext(forgot);
        assertTrue(ways instanceof FindPasswordWaysActivity);
        until(() -> Screens.texts(ways).containsAll(Arrays.asList("重新绑定银行卡找回", "银行卡(3446)", "绑定新卡找回", "新增绑定银行卡")));
        RecyclerView rows = ways.findViewById(R.id.ways_rv);
        rows.getChildAt(1).performClick();

        Activity rebind = startNext(ways);
        assertTrue(rebind instanceof FindPasswordBindCardActivity);
        until(() -> phone.equals(((EditText) rebind.findViewById(R.id.phone_et)).getText().toString()));
        ((EditText) rebind.findViewById(R.id.card_no_et)).setText(PayScreens.CARD_NO);
        String oldCode = server.pay().lastSmsCode(phone);
        rebind.findViewById(R.id.send_sms_btn).performClick();
        until(() -> !oldCode.equals(server.pay().lastSmsCode(phone)));
        ((EditText) rebind.findViewById(R.id.sms_code_et)).setText(server.pay().lastSmsCode(phone));
        rebind.findViewById(R.id.next_btn).performClick();

        Activity password = startNext(rebind);
        assertTrue(password instanceof SettingPasswordActivity);
        KeyboardView pad = password.findViewById(R.id.keyboard_view);
        type(pad, "975310");
        type(pad, "975310");
        until(password::isFinishing);
        assertTrue(api("token-ways", PasswordApi.class)
                .validateModificationPassword(new ValidationParam("975310")).blockingFirst().isBusinessSuccess());
    }
}
