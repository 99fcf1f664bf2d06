package com.beltezo.sms.ui.route;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import host.AppTestBase;
import host.Screens;
import unnamed.UrlRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "/app/personalTaxCalculator" hands the tax calculator mini program to WeChat through its open
 * SDK; on a phone without WeChat the user is told to install it, and the route screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WechatMinAppRouteTest extends AppTestBase {

    @Test
    public void taxCalculatorLinkAsksForWeChatWhenItIsMissing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UrlRouter.openUrl(app, "fenritra://app/personalTaxCalculator");
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);

        Activity route = Screens.start(opened);
        assertTrue(route instanceof WechatMinAppRouteActivity);
        assertTrue(route.isFinishing());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
