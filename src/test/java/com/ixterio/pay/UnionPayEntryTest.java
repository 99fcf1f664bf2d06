package com.ixterio.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.beltezo.sms.R;
import com.fenritra.base.model.SsjOAuth;
import com.google.gson.Gson;
import com.ixterio.pay.biz.pay.MerchantPayActivity;
import com.ixterio.pay.biz.settingpay.ConfigPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;
import unnamed.UrlRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "/app/unionPay" checks the white list, then opens merchant pay, whose menu opens the pay setup. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnionPayEntryTest extends AppTestBase {

    /** A logged-in user whose user-centre token opens a pay account. */
    static void login(String token, String phone) {
        server.pay().openAccount(token, phone);
        AppPreferences.setCurrentUserName(phone);
        SsjOAuth oAuth = new SsjOAuth();
        oAuth.setAccessToken(token);
        oAuth.setTokenType("Bearer");
        AppPreferences.setSsjOAuthJsonData(new Gson().toJson(oAuth));
    }

    /** Runs the main looper (and the app's worker threads in real time) until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("timed out");
    }

    /** The next activity that the screen (or the app) starts, waited for. */
    static Intent next(Activity from) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            found[0] = from != null ? shadowOf(from).getNextStartedActivity() : null;
            if (found[0] == null) found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the app's link to the ARouter path, as a page or a push does, and starts the screen it opens. */
    static Activity route(String path) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UrlRouter.openUrl(app, "fenritra://app" + path.substring("/app".length()));
        return Screens.start(next(null));
    }

    @Test
    public void whiteListDecidesBetweenRefusalAndMerchantPayWhoseMenuOpensTheSetup() throws Exception {
        login("token-entry", "13800000011");

        Activity refused = route("/app/unionPay");
        until(refused::isFinishing);
        assertEquals("暂未开放，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(refused).getNextStartedActivity() == null);

        server.pay().setWhite("token-entry", true);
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
