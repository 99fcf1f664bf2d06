package com.beltezo.sms.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.webkit.WebView;
import android.widget.EditText;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.datasource.DataSourceActivity;
import com.beltezo.sms.ui.sensetime.InputCardManuallyActivity;
import com.beltezo.sms.ui.sensetime.ScanBankCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The apply-card page's JS-SDK calls (js2native-call) reach the app's JS-SDK provider and answer the page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JsSdkCallsTest extends AppTestBase {

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void logOut() {
        ApplyCardPageTest.logOutUser();
    }

    /** The page sends the call; returns the activity it starts for a result under that code. */
    private static Activity call(Activity caller, WebView web, String url, int requestCode) throws Exception {
        if (url != null) {
            while (shadowOf(caller).getNextStartedActivityForResult() != null) {
                // starts made before the call
            }
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        }
        return Screens.startedFor(caller, requestCode);
    }

    private static String answer(WebView web, String callback) throws Exception {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        for (int i = 0; i < 100 && (js == null || !js.contains(callback)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            js = shadowOf(web).getLastEvaluatedJavascript();
        }
        assertTrue(js, js != null && js.contains(callback));
        return js;
    }

    @Test
    public void scanBankCardOpensTheScannerAndTheTypedNumberComesBackToThePage() throws Exception {
        Activity page = ApplyCardPageTest.openBorrowPage();
        WebView web = ApplyCardPageTest.webViewOf(page);
        Activity scanner = call(page, web, "js2native-call:scanBankCard:onCard:%7B%7D", 7707);
        assertTrue(scanner instanceof ScanBankCardActivity);

        scanner.findViewById(R.id.input_card_manually_btn).performClick();
        Activity input = call(scanner, web, null, 1);
        assertTrue(input instanceof InputCardManuallyActivity);
        ((EditText) input.findViewById(R.id.input_card_number_et)).setText("6222 0212 3456 7890");
        input.findViewById(R.id.input_card_confirm_btn).performClick();
        Screens.returnTo(scanner, input);
        Screens.returnTo(page, scanner);

        String js = answer(web, "window.onCard(");
        assertTrue(js, js.contains("\"success\":true,\"data\"") && js.contains("\"bankCardNumber\":\"62220212****34567890\""));
    }

    @Test
    public void knDataImportOpensTheDataSourceScreenAndBackingOutFailsThePageCall() throws Exception {
        Activity page = ApplyCardPageTest.openBorrowPage();
        WebView web = ApplyCardPageTest.webViewOf(page);
        Activity source = call(page, web, "js2native-call:knDataImport:onImport:%7B%22type%22%3A%22mail%22%7D", 7709);
        assertTrue(source instanceof DataSourceActivity);

        source.onBackPressed();
        Screens.returnTo(page, source);
        String js = answer(web, "window.onImport(");
        assertTrue(js, js.contains("\"success\":false") && js.contains("\"msg\":\"failed\""));
    }

    @Test
    public void cancelledContactPickFailsThePageCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        Activity page = ApplyCardPageTest.openBorrowPage();
        WebView web = ApplyCardPageTest.webViewOf(page);
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // starts made before the call
        }
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "js2native-call:pickContacts:onPicked:%7B%7D");
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(7704, picker.requestCode);

        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        String js = answer(web, "window.onPicked(");
        assertTrue(js, js.contains("\"success\":false") && js.contains("\"msg\":\"用户取消\""));
    }
}
