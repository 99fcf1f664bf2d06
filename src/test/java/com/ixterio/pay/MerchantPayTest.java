package com.ixterio.pay;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.widget.Switch;
import android.widget.TextView;

import com.beltezo.sms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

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
import static com.ixterio.pay.PayScreens.untilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Merchant pay from "/app/unionPay": the cards are authorized for QR pay, the amount is typed on
 * the pad, the order waits for the pay password, which is typed on the shuffled pad; a wrong one is
 * refused with the server's word, the right one pays, as the polled result shows. With the setup's
 * small-amount switch on, a small payment needs no password.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MerchantPayTest extends PayTestBase {

    @Test
    public void payingAMerchantTakesTheRightPasswordOnTheShuffledPad() throws Exception {
        login(server, "token-pay", "13800000021");
        server.pay().setWhite("token-pay", true);
        setUpAccount(server, "token-pay", "13800000021", "135790");

        Activity pay = startNext(route("/app/unionPay"));
        untilShown(pay, R.id.auth_ll);
        pay.findViewById(R.id.auth_btn).performClick();
        untilShown(pay, R.id.pay_form_ll);
        assertEquals("银行卡(3446)", ((TextView) pay.findViewById(R.id.payway_tv)).getText().toString());

        KeyboardView pad = pay.findViewById(R.id.keyboard_view);
        assertEquals("1234567890", PayScreens.digits(pad));
        type(pad, "12.345");
        assertEquals("12.34", ((TextView) pay.findViewById(R.id.amount_tv)).getText().toString());
        pay.findViewById(R.id.pay_btn).performClick();

        untilShown(pay, R.id.password_ll);
        String shuffled = PayScreens.digits(pad);
        assertNotEquals("1234567890", shuffled);
        assertEquals("0123456789", sorted(shuffled));
        assertTrue(((TextView) pay.findViewById(R.id.password_info_tv)).getText().toString().contains("¥ 12.34"));
        type(pad, "000000");
        until(() -> "支付密码错误，还可以输入2次".equals(
                ((TextView) pay.findViewById(R.id.password_msg_tv)).getText().toString()));

        type(pad, "135790");
        untilShown(pay, R.id.result_ll);
        assertEquals("付款成功", ((TextView) pay.findViewById(R.id.result_title_tv)).getText().toString());
        assertTrue(Screens.texts(pay).contains("¥ 12.34"));
    }

    @Test
    public void smallPaymentSkipsThePasswordOnceTheSetupSwitchIsOn() throws Exception {
        login(server, "token-small", "13800000022");
        server.pay().setWhite("token-small", true);
        setUpAccount(server, "token-small", "13800000022", "135790");
        assertTrue(api("token-small", PayApi.class).authorizeUser().blockingFirst().isBusinessSuccess());

        Activity pay = startNext(route("/app/unionPay"));
        untilShown(pay, R.id.pay_form_ll);
        pay.findViewById(R.id.pay_more_iv).performClick();
        Activity setup = startNext(pay);
        Switch secret = setup.findViewById(R.id.secret_sw);
        until(() -> ((TextView) setup.findViewById(R.id.secret_tv)).getText().toString().contains("1000.00元"));
        secret.performClick();
        until(() -> api("token-small", PasswordApi.class).getSecretStatus().blockingFirst().getData().isSecretFlag());

        type(pay.findViewById(R.id.keyboard_view), "88");
        pay.findViewById(R.id.pay_btn).performClick();
        untilShown(pay, R.id.result_ll);
        assertEquals("付款成功", ((TextView) pay.findViewById(R.id.result_title_tv)).getText().toString());
    }

    private static String sorted(String s) {
        char[] chars = s.toCharArray();
        java.util.Arrays.sort(chars);
        return new String(chars);
    }
}
