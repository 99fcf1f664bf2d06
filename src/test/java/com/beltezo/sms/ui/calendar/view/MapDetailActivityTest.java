package com.beltezo.sms.ui.calendar.view;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.beltezo.sms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import host.AppTestBase;
import host.Screens;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map detail route shows the map page and draws the driving route from the user's place to the target; the calendar route opens the calendar. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MapDetailActivityTest extends AppTestBase {

    /** The activity a route started: routes pass ARouter's interceptors on a worker thread first. */
    private static Intent startedByRoute() throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }

    /**
     * ARouter initialises once per process and keeps the first test's application; routes started
     * without a context start from it. Each test here gets its own application, so point ARouter at it.
     */
    @Before
    public void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void forgetFix() {
        LocationClient.setFixedLocation(null);
    }

    @Test
    public void routeOpensTheMapAndDrawsTheDrivingRoute() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        BDLocation here = new BDLocation();
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setCity("上海市");
        here.setLocType(BDLocation.TypeNetWorkLocation);
        LocationClient.setFixedLocation(here);

        RouteNavigator.openMapDetail("121.5", "31.24");
        Intent intent = startedByRoute();
        Activity screen = Screens.start(intent);
        assertTrue(Screens.texts(screen).contains("详细位置"));

        WebView map = screen.findViewById(R.id.map_detail_wv);
        assertEquals("file:///android_asset/baidu/bdmap_2.0.html", shadowOf(map).getLastLoadedUrl());
        shadowOf(map).getWebViewClient().onPageFinished(map, "file:///android_asset/baidu/bdmap_2.0.html");
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("javascript:drivingRoute(31.2304, 121.4737, 31.24, 121.5)", shadowOf(map).getLastLoadedUrl());
    }

    @Test
    public void calendarRouteOpensTheCalendarScreen() throws Exception {
        RouteNavigator.buildPostcard("/app/calendar").navigation();
        Activity screen = Screens.start(startedByRoute());
        assertTrue(screen instanceof CalendarTransActivity);
    }
}
