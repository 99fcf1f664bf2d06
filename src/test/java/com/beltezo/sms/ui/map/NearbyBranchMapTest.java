package com.beltezo.sms.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.beltezo.sms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import host.AppTestBase;
import host.Screens;
import unnamed.LocationHelperTest;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby branches and the bank map, from the device's location fix. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NearbyBranchMapTest extends AppTestBase {

    @Before
    public void locateOnThisTestsDevice() throws Exception {
        new LocationHelperTest().locateOnThisTestsDevice();
    }

    @Test
    public void theBanksNearbyBranchesAreSearchedAroundTheFixAndListed() throws Exception {
        RouteNavigator.openEbankNearbyBranch("招商银行");
        Activity screen = Screens.start(started());
        WebView map = screen.findViewById(R.id.poi_bank_wv);
        ShadowWebView web = shadowOf(map);
        assertEquals("file:///android_asset/baidu/bdmap_2.0.html", web.getLastLoadedUrl());

        web.getWebViewClient().onPageFinished(map, web.getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:searchPoiBank(121.4737, 31.2304, \"招商银行\")"));

        // the page hands its search results back through the "androidShare" interface
        Object page = web.getJavascriptInterface("androidShare");
        Method back = page.getClass().getDeclaredMethod("jsMethod", String.class);
        back.setAccessible(true);
        back.invoke(page, "[{\"title\":\"招商银行陆家嘴支行\",\"distance\":\"850.6\",\"address\":\"世纪大道1号\","
                + "\"phoneNumber\":\"021-1234,021-5678\",\"url\":\"https://map.example/poi?id=1\"}]");
        ShadowLooper.idleMainLooper();
        LinearLayout rows = screen.findViewById(R.id.poi_bank_result_info);
        assertEquals(1, rows.getChildCount());
        assertTrue(Screens.texts(screen).contains("851米 世纪大道1号"));

        LinearLayout row = (LinearLayout) rows.getChildAt(0);
        ((LinearLayout) row.getChildAt(2)).getChildAt(0).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals("tel:021-1234", dial.getDataString());
    }

    @Test
    public void theBankMapOpensOnTheFixWithItsDefaultKeywords() throws Exception {
        Activity screen = Screens.start(Screens.intentFor("/app/baiduMapActivity"));
        ShadowLooper.idleMainLooper();
        WebView map = screen.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(map);
        assertEquals("file:///android_asset/baidu/bdmap.html", web.getLastLoadedUrl());

        web.getWebViewClient().onPageFinished(map, web.getLastLoadedUrl());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("javascript:showCustomLocationPoint(121.4737, 31.2304, '\\u005b\\u0022银行\\u0022\\u002c\\u0020\\u0022ATM\\u0022\\u005d')",
                web.getLastLoadedUrl());
    }

    private static Intent started() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
