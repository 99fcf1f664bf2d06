package com.ixterio.pay;

import android.app.Activity;
import android.content.Intent;

import com.beltezo.sms.R;
import com.fenritra.usercenter.UserFlows;
import com.ixterio.pay.biz.pay.MerchantPayActivity;
import com.ixterio.pay.biz.settingpay.ConfigPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import host.Screens;
import unnamed.LoginUtils;
import unnamed.UnionPayManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixterio.pay.PayScreens.next;
import static com.ixterio.pay.PayScreens.route;
import static com.ixterio.pay.PayScreens.until;
import static org.robolectric.Shadows.shadowOf;

/**
 * For a user signed in from the mine tab, "/app/unionPay" checks the white list, then opens
 * merchant pay, whose menu opens the pay setup.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnionPayEntryTest extends PayTestBase {

    /** As in a new app process, no white-list answer yet (other tests in this JVM may have left one). */
    @Before
    public void forgetTheWhiteListAnswer() throws Exception {
        Field white = UnionPayManager.class.getDeclaredField("whiteUser");
        white.setAccessible(true);
        white.setBoolean(UnionPayManager.getInstance(), false);
    }

    @Test
    public void mineTabSignInThenWhiteListDecidesBetweenRefusalAndMerchantPayWhoseMenuOpensTheSetup() throws Exception {
        server.userCentre().register("13800000011", null, "secret123", "小赵");
        UserFlows.passwordLogin(UserFlows.mineTabLogin(UserFlows.home()), "13800000011", "secret123");

        Activity refused = route("/app/unionPay");
        until(refused::isFinishing);
        assertEquals("暂未开放，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(refused).getNextStartedActivity() == null);

        server.pay().setWhite(LoginUtils.getOAuth().getAccessToken(), true);
        Activity scan = route("/app/unionPay");
        Intent pay = next(scan);
        assertEquals(MerchantPayActivity.class.getName(), pay.getComponent().getClassName());
        until(scan::isFinishing);

        Activity merchant = Screens.start(pay);
        merchant.findViewById(R.id.pay_more_iv).performClick();
        Activity setup = Screens.start(next(merchant));
        assertTrue(setup instanceof ConfigPayActivity);
        until(() -> Screens.texts(setup).contains("未认证"));
    }
}
