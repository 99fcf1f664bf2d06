package com.beltezo.sms.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.memberpoint.MemberPointActivity;
import com.fenritra.encrypt.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;
import unnamed.BaseModuleResourceIds;
import unnamed.LoanFundInfo;
import unnamed.PluginRegistry;
import unnamed.UrlConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logged in, 立即借款 opens the apply-card page, whose bridge answers the page's requests. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplyCardPageTest extends AppTestBase {

    /** User 10001 is logged in; from the launcher, home's 立即借款 opens the apply-card page with the server's jump link. */
    public static Activity openBorrowPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        AppPreferences.setCurrentUserName("13800000001");
        AppPreferences.setCurrentUserId("10001");
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        home.findViewById(R.id.tv_borrow_now).performClick();
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(next);
        return Screens.start(next);
    }

    /**
     * Logs the user out again: the app keeps its preferences in statics that outlive a test, and
     * later tests start logged out.
     */
    public static void logOutUser() {
        AppPreferences.setCurrentUserName("");
        AppPreferences.setCurrentUserId("");
    }

    @After
    public void logOut() {
        logOutUser();
    }

    /**
     * Follows the activities that the screen starts for up to the given time, in real time, so
     * the server's answers to background tasks arrive; returns the last screen reached.
     */
    public static Activity followLive(Activity activity, Duration time) throws Exception {
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Screens.start(next);
            }
        }
        return activity;
    }

    /**
     * The page sends that request; returns the screen that it opens, which ARouter's interceptors
     * let through on a worker thread (null when none opens within 2 s).
     */
    public static Intent send(Activity page, String url) throws Exception {
        WebView web = webViewOf(page);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(page).getNextStartedActivity();
        }
        return next;
    }

    /** The page's WebView. */
    public static WebView webViewOf(Activity page) {
        return ((ApplyCardAndLoanWebBrowserActivity) page).mApplyCardWebView;
    }

    @Test
    public void onlyTheMemberPagesOwnLinksOpenTheMemberScreen() throws Exception {
        Activity page = openBorrowPage();
        String member = UrlConfig.getInstance().getRootUrl();
        Intent opened = send(page, "https://bank.example/apply?back=" + member);
        assertTrue(String.valueOf(opened), opened == null || !MemberPointActivity.class.getName().equals(opened.getComponent().getClassName()));
        opened = send(page, member + "?tab=1");
        assertEquals(MemberPointActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void pageRequestsReachTheirHandlersAndAnswerThePage() throws Exception {
        Activity page = openBorrowPage();
        assertTrue(page instanceof ApplyCardAndLoanWebBrowserActivity);
        WebView web = webViewOf(page);
        assertEquals(server.url() + "/static/h5/borrow.html", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, "fenritra://app/toast?msg=%E4%BD%A0%E5%A5%BD"));
        assertEquals("你好", ShadowToast.getTextOfLatestToast());

        client.shouldOverrideUrlLoading(web, "fenritra://app/loginStatusRequest?code=2");
        assertEquals("javascript:window.onLoginResult({\"success\":1});", shadowOf(web).getLastEvaluatedJavascript());

        client.shouldOverrideUrlLoading(web, "fenritra://api/fetchDeviceInfo?callback=onDeviceInfo");
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        for (int i = 0; i < 60 && !answer.contains("onDeviceInfo"); i++) {
            // the device report goes to the risk server first
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            answer = shadowOf(web).getLastEvaluatedJavascript();
        }
        assertTrue(answer, answer.startsWith("javascript:window.onDeviceInfo({\"code\":0") && answer.contains("\"userId\":\"10001\""));

        client.shouldOverrideUrlLoading(web, "js2native-call:getUserInfo:onUserInfo:%7B%22checkType%22%3A%220%22%7D");
        answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:window.onUserInfo({\"code\":\"0\"") && answer.contains("\"success\":1"));
    }

    /** The page asks for the extra data while the sampling that the page started on opening still runs. */
    @Test
    public void gyroscopeSamplingStopsAfterThePageAsksForExtraDataAgain() throws Exception {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(gyroscope);
        WebView web = webViewOf(openBorrowPage());
        assertEquals(1, sensors.getListeners().size());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fenritra://api/fetchExtraData");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:window.onFetchExtraDataDone("));

        for (int i = 1; i <= 12; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[] {0.1f, 0.2f, 0.3f}).setTimestamp(i * 60_000_000L).build());
        }
        assertTrue(sensors.getListeners().isEmpty());
    }

    /** A request that the page asks the app to make answers the page's callback even when the host cannot be reached. */
    @Test
    public void aFailedPageRequestStillAnswersThePage() throws Exception {
        WebView web = webViewOf(openBorrowPage());
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String params = android.net.Uri.encode("{\"url\":\"http://127.0.0.1:" + closedPort + "/\",\"body\":\"{}\"}");
        for (String request : new String[] {"postFormRequest", "postBodyRequest", "getRequest"}) {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fenritra://app/" + request + "?params=" + params);
            String callback = "javascript:window.on" + Character.toUpperCase(request.charAt(0)) + request.substring(1) + "Done(";
            String answer = shadowOf(web).getLastEvaluatedJavascript();
            for (int i = 0; i < 100 && (answer == null || !answer.startsWith(callback)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                answer = shadowOf(web).getLastEvaluatedJavascript();
            }
            assertTrue(String.valueOf(answer), answer != null && answer.startsWith(callback + "{\"errorMsg\""));
        }
    }

    /** The page's webview config shows the close button for isHideClose=false and hides it for true. */
    @Test
    public void thePagesConfigShowsAndHidesTheCloseButton() throws Exception {
        Activity page = openBorrowPage();
        WebView web = webViewOf(page);
        View close = page.findViewById(BaseModuleResourceIds.IdRes.close_btn);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fenritra://app/webview/config?isHideClose=true");
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fenritra://app/webview/config?isHideClose=false");
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    /** The user info that the page gets names each applied fund's city, fund and user under their own keys. */
    @Test
    public void userInfoSendsTheAppliedFundUnderItsKeys() throws Exception {
        Activity page = openBorrowPage();
        LoanFundInfo fund = new LoanFundInfo();
        fund.setUserName("fund-user");
        fund.setFundUDID("fund-udid");
        fund.setCityID("city-1");
        PluginRegistry.getCommonPlugin().handleFund(fund);
        try {
            WebView web = webViewOf(page);
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "js2native-call:getUserInfo:onUserInfo:%7B%22checkType%22%3A%220%22%7D");
            String answer = shadowOf(web).getLastEvaluatedJavascript();
            Matcher result = Pattern.compile("\\\\?\"result\\\\?\":\\\\?\"([^\"\\\\]*)").matcher(answer);
            assertTrue(answer, result.find());
            JSONObject fundInfo = new JSONObject(Base64.decode(URLDecoder.decode(result.group(1), "UTF-8")))
                    .getJSONArray("fundinfo").getJSONObject(0);
            assertEquals("city-1", fundInfo.optString("cityID"));
            assertEquals("fund-udid", fundInfo.optString("fundUDID"));
            assertEquals("fund-user", fundInfo.optString("name"));
        } finally {
            AppPreferences.clearApplyLoanFund();
        }
    }
}
