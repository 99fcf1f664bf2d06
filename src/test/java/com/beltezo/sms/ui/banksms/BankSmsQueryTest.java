package com.beltezo.sms.ui.banksms;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beltezo.sms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import host.AppTestBase;
import host.Screens;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bank SMS service: the bank's queries, the carrier choice and the composer with the bank's
 * template filled in (the SIM's carrier is unknown, so the user picks it).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BankSmsQueryTest extends AppTestBase {

    /** The next activity the screen or the app starts; routes pass ARouter's interceptors on a worker thread. */
    public static Intent next(Activity from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void queryListCarrierAndSendScreenOpenTheComposerWithTheBanksText() throws Exception {
        RouteNavigator.buildPostcard("/app/bankSmsQueryActivity").withLong("BankId", 308).navigation(RuntimeEnvironment.getApplication());
        Activity query = Screens.start(next(null));
        assertTrue(Screens.texts(query).containsAll(Arrays.asList("短信银行", "可用额度查询", "发送 CXED 到 95555", "当前账单查询", "发送 ZD卡末四位 到 95555")));

        ListView list = query.findViewById(R.id.banksms_query_lv);
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        Activity carrier = Screens.start(next(query));
        carrier.findViewById(R.id.carrier_liantong_ly).performClick();
        Intent composer = next(carrier);
        assertEquals(Intent.ACTION_SENDTO, composer.getAction());
        assertEquals("smsto:95555", composer.getData().toString());
        assertEquals("CXED", composer.getStringExtra("sms_body"));
        assertTrue(carrier.isFinishing());

        // a query that needs the card: the carrier dialog hands the card to the send screen
        RouteNavigator.openCarrierDialog(308, 5, "1234");
        carrier = Screens.start(next(carrier));
        assertEquals(android.view.View.GONE, carrier.findViewById(R.id.carrier_liantong_ly).getVisibility());
        carrier.findViewById(R.id.carrier_dianxin_ly).performClick();
        Activity send = Screens.start(next(carrier));
        assertEquals("发送 ZD卡末四位 到 95555", ((TextView) send.findViewById(R.id.sendsms_tip_tv)).getText().toString());
        assertEquals("1234", ((EditText) send.findViewById(R.id.card_number_et)).getText().toString());
        send.findViewById(R.id.sendsms_btn).performClick();
        composer = next(send);
        assertEquals("smsto:95555", composer.getData().toString());
        assertEquals("ZD1234", composer.getStringExtra("sms_body"));
    }

    @Test
    public void sendScreenWithoutATemplateForTheCarrierTellsSoInsteadOfCrashing() throws Exception {
        // bank 308 has its bill query for carriers 1 and 3 only; the carrier dialog falls back to
        // one of them but still opens the send screen for carrier 2
        RouteNavigator.openSendSmsToBank(308, 5, 2, "1234");
        Activity send = Screens.start(next(null));
        ((EditText) send.findViewById(R.id.card_number_et)).setText("1234");
        int toasts = ShadowToast.shownToastCount();
        send.findViewById(R.id.sendsms_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("暂时没有这个信息308,5,2", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(send).getNextStartedActivity());
    }
}
