package com.ixterio.pay;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.ixterio.pay.biz.bankcard.BindBankCardActivity;
import com.ixterio.pay.biz.identification.IdentificationActivity;
import com.ixterio.pay.biz.password.SettingPasswordActivity;
import com.ixterio.pay.data.model.request.ValidationParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.PasswordApi;

import static com.ixterio.pay.PayScreens.api;
import static com.ixterio.pay.PayScreens.login;
import static com.ixterio.pay.PayScreens.route;
import static com.ixterio.pay.PayScreens.startNext;
import static com.ixterio.pay.PayScreens.type;
import static com.ixterio.pay.PayScreens.until;
import static com.ixterio.pay.PayScreens.untilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A new pay user at merchant pay is sent to the real-name check, which leads on to binding a card
 * (confirmed by the SMS code), which leads on to setting the first pay password, typed twice.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaySetupTest extends PayTestBase {

    @Test
    public void newUserIsLedThroughRealNameCardAndFirstPassword() throws Exception {
        String phone = "13800000031";
        login(server, "token-setup", phone);
        server.pay().setWhite("token-setup", true);

        Activity pay = startNext(route("/app/unionPay"));
        untilShown(pay, R.id.guide_ll);
        assertEquals("使用银联二维码付款前，请先完成实名认证", ((TextView) pay.findViewById(R.id.guide_tv)).getText().toString());
        pay.findViewById(R.id.guide_btn).performClick();

        Activity identify = startNext(pay);
        assertTrue(identify instanceof IdentificationActivity);
        ((EditText) identify.findViewById(R.id.real_name_et)).setText("zhang");
        ((EditText) identify.findViewById(R.id.id_card_et)).setText(PayScreens.ID_NO);
        identify.findViewById(R.id.submit_btn).performClick();
        until(() -> "请输入正确的姓名".equals(lastDialogMessage()));
        ((EditText) identify.findViewById(R.id.real_name_et)).setText(PayScreens.NAME);
        identify.findViewById(R.id.submit_btn).performClick();

        Activity bind = startNext(identify);
        assertTrue(bind instanceof BindBankCardActivity);
        assertTrue(identify.isFinishing());
        until(() -> ((TextView) bind.findViewById(R.id.phone_tv)).getText().toString().contains("138****0031"));
        ((EditText) bind.findViewById(R.id.card_no_et)).setText(PayScreens.CARD_NO);
        bind.findViewById(R.id.send_sms_btn).performClick();
        until(() -> server.pay().lastSmsCode(phone) != null);
        ((EditText) bind.findViewById(R.id.sms_code_et)).setText(server.pay().lastSmsCode(phone));
        bind.findViewById(R.id.next_btn).performClick();

        Activity password = startNext(bind);
        assertTrue(password instanceof SettingPasswordActivity);
        assertEquals(Collections.singletonList(PayScreens.CARD_NO), server.pay().boundCards("token-setup"));
        KeyboardView pad = password.findViewById(R.id.keyboard_view);
        type(pad, "246801");
        assertEquals("请再次输入支付密码", ((TextView) password.findViewById(R.id.step_tv)).getText().toString());
        type(pad, "246800");
        assertEquals("两次输入的密码不一致，请重新设置", ((TextView) password.findViewById(R.id.msg_tv)).getText().toString());
        type(pad, "246801");
        type(pad, "246801");
        until(password::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api("token-setup", PasswordApi.class)
                .validateModificationPassword(new ValidationParam("246801")).blockingFirst().isBusinessSuccess());
    }

    private static String lastDialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (!(dialog instanceof android.app.AlertDialog) || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
