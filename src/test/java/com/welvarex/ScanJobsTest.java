package com.welvarex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import cn.welvarex.bankcard.LFBankCard;
import cn.welvarex.idcard.LFIDCard;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sensetime.InputCardManuallyActivity;
import com.beltezo.sms.ui.sensetime.ScanBankCardActivity;
import com.fenritra.base.ui.base.BaseResultActivity;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.welvarex.activity.BankCardScanActivity;
import com.welvarex.activity.IDCardBothScanActivity;
import com.welvarex.activity.IDCardScanActivity;
import com.welvarex.base.LFBaseTakePhotoActivity;
import com.welvarex.base.LFGlobalVar;
import com.welvarex.card.ConfirmPictureActivity;
import com.welvarex.event.ConfirmPictureEvent;
import com.welvarex.utils.LFIntentTransportData;
import com.zenlanix.widget.applyloanwidget.camera.ApplyLoanCameraActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppTestBase;
import host.Screens;
import unnamed.InvokeParam;
import unnamed.PermissionManager;
import unnamed.UrlRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scan jobs, each from the page or screen that asks for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobsTest extends AppTestBase {

    @Before
    public void grantCameraAndAddOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** A page the app opens for a web link asks for a fenritra:// bridge call, as its WebView would. */
    private static BaseResultActivity pageAsking(String bridgeUrl) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UrlRouter.openUrl(app, server.url() + "/h5/scan.html");
        Intent opened = null;
        for (int i = 0; i < 60 && opened == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        BaseResultActivity page = (BaseResultActivity) Screens.start(opened);
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // the page's own start is recorded here too
        }
        WebView webView = page.getPageWebView();
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, bridgeUrl));
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** Takes the EventBus's picture confirmations. */
    public static class Confirmations {
        final List<ConfirmPictureEvent> events = new ArrayList<>();

        @Subscribe
        public void onConfirmed(ConfirmPictureEvent event) {
            events.add(event);
        }
    }

    /** The JavaScript the page was last answered with, once the answer arrives. */
    private static String answerOf(BaseResultActivity page) throws Exception {
        return answerAfter(page, null);
    }

    /** The JavaScript the page is answered with next after the one given. */
    private static String answerAfter(BaseResultActivity page, String previous) throws Exception {
        String js = null;
        for (int i = 0; i < 100 && (js == null || js.equals(previous)); i++) {
            // the scan helpers answer from worker threads through the main looper
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            js = shadowOf(page.getPageWebView()).getLastEvaluatedJavascript();
        }
        assertTrue(js != null && !js.equals(previous));
        return js;
    }

    @Test
    public void bankCardScanFallsBackToTypingTheNumberAndAnswersThePage() throws Exception {
        BaseResultActivity page = pageAsking("fenritra://api/scanBankCard?orientation=portrait&callback=onCard");
        Activity scanner = Screens.startedFor(page, 9003);
        assertTrue(scanner instanceof ScanBankCardActivity);

        scanner.findViewById(R.id.input_card_manually_btn).performClick();
        Activity input = Screens.startedFor(scanner, 1);
        assertTrue(input instanceof InputCardManuallyActivity);
        ((EditText) input.findViewById(R.id.input_card_number_et)).setText("6222 0212 3456 7890");
        input.findViewById(R.id.input_card_confirm_btn).performClick();

        Screens.returnTo(scanner, input);
        Screens.returnTo(page, scanner);
        String js = answerOf(page);
        assertTrue(js, js.contains("onCard") && js.contains("62220212****34567890") && js.contains("\"success\":true"));
    }

    @Test
    public void idCardScanIsRefusedWithoutTheSdkLicenceAndItsScreensHandOverBothSidesAndThePicture() throws Exception {
        BaseResultActivity page = pageAsking("fenritra://api/scanIDCard?scanType=series&callback=onId");
        String js = answerOf(page);
        assertTrue(js, js.contains("onId") && js.contains("\"code\":\"3\""));
        assertNull(shadowOf(page).getNextStartedActivityForResult());

        Intent one = new Intent(page, IDCardScanActivity.class).putExtra("com.welvarex.idcard.recognizeMode", 1);
        Activity oneSide = Screens.start(one);
        assertFalse(oneSide.isFinishing());

        IDCardBothScanActivity both = (IDCardBothScanActivity) Screens.start(new Intent(page, IDCardBothScanActivity.class));
        LFIDCard front = new LFIDCard();
        LFIDCard back = new LFIDCard();
        Bitmap picture = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        both.onCardDetected(front, picture);
        assertFalse(both.isFinishing());
        both.onCardDetected(back, picture);
        assertEquals(1, shadowOf(both).getResultCode());
        assertSame(front, LFIntentTransportData.getInstance().getData(IDCardBothScanActivity.KEY_FRONT_CARD_DATA));
        assertSame(back, LFIntentTransportData.getInstance().getData(IDCardBothScanActivity.KEY_BACK_CARD_DATA));

        LFGlobalVar.sCardBitmap = picture;
        Confirmations subscriber = new Confirmations();
        EventBus.getDefault().register(subscriber);
        try {
            Activity confirm = Screens.start(new Intent(page, ConfirmPictureActivity.class));
            assertSame(picture, ((RoundedDrawable) ((ImageView) confirm.findViewById(com.welvarex.card.R.id.id_riv_confirm_picture)).getDrawable()).getSourceBitmap());
            confirm.findViewById(com.welvarex.card.R.id.tv_use).performClick();
            assertEquals(1, subscriber.events.size());
            assertTrue(confirm.isFinishing());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void livenessThatAPageAsksForIsRefusedWithoutTheSdkLicenceAndThePageIsTold() throws Exception {
        BaseResultActivity page = pageAsking("fenritra://api/recognizeLivenessAndFace?callback=onFace&custName=x&idCard=y");
        String js = answerOf(page);
        assertTrue(js, js.contains("onFace") && js.contains("\"success\":false") && js.contains("SDK授权失败"));
        assertNull(shadowOf(page).getNextStartedActivityForResult());
    }

    @Test
    public void customCameraWritesThePhotoToTheCallersPathAndTakePhotoWaitsForItsPermissions() throws Exception {
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "apply/photo.jpg");
        Activity camera = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ApplyLoanCameraActivity.class)
                .putExtra("output", output.getPath()));
        camera.findViewById(R.id.camera_capture).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.camera_ok).getVisibility());
        camera.findViewById(R.id.camera_ok).performClick();
        assertTrue(output.isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(camera.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        LFBaseTakePhotoActivity takePhoto = (LFBaseTakePhotoActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), LFBaseTakePhotoActivity.class));
        InvokeParam held = new InvokeParam(takePhoto, LFBaseTakePhotoActivity.class.getMethod("takeCancel"), new Object[0]);
        assertEquals(PermissionManager.PermissionState.WAIT, takePhoto.invoke(held));
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
        takePhoto.onRequestPermissionsResult(PermissionManager.REQUEST_CODE,
                shadowOf(takePhoto).getLastRequestedPermission().requestedPermissions, denied);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        takePhoto.onRequestPermissionsResult(PermissionManager.REQUEST_CODE,
                shadowOf(takePhoto).getLastRequestedPermission().requestedPermissions, granted);
        List<String> told = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LFBaseTakePhotoActivity")) told.add(item.msg);
        assertEquals(Arrays.asList("takeFail", "takeCancel"), told);
    }

    @Test
    public void customCameraWithNoCameraToOpenIgnoresCaptureAndClosesCleanly() throws Exception {
        ShadowCamera.clearCameraInfo();
        ActivityController<ApplyLoanCameraActivity> controller = Robolectric.buildActivity(ApplyLoanCameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyLoanCameraActivity.class).putExtra("output", "photo.jpg")).setup();
        controller.get().findViewById(R.id.camera_capture).performClick();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.camera_capture).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCapturedIdCardPictureGoesToTheServerOcrAndItsAnswerToThePage() throws Exception {
        BaseResultActivity page = pageAsking("fenritra://api/scanIDCard?scanType=front&callback=onId&organization=org&secret=pw");
        String refused = answerOf(page); // the SDK's licence is refused first
        int asked = server.ocr().recognitions().size();

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // the one-side screen behind the licence hands its picture back under "idcardImg"
        shadowOf(page).callOnActivityResult(9002, Activity.RESULT_OK, new Intent().putExtra("idcardImg", jpeg.toByteArray()));
        String js = answerAfter(page, refused);

        assertEquals(Arrays.asList("/ocr/v2/idcard"), server.ocr().recognitions().subList(asked, asked + 1));
        assertTrue(js, js.contains("onId") && js.contains("请求没有查询到结果") && js.contains("imageBase64"));
    }

    @Test
    public void aRecognizedBankCardGoesToThePageAndTheServerAndBackingOutCancels() throws Exception {
        BaseResultActivity page = pageAsking("fenritra://api/scanBankCard?orientation=landscapeRight&callback=onCard&organization=org&secret=pw");
        BankCardScanActivity scanner = (BankCardScanActivity) Screens.startedFor(page, 9003);
        LFBankCard card = new LFBankCard();
        card.a("6222021234567890123");
        card.b("工商银行");
        int uploaded = server.ocr().cards().size();
        // what the SDK's recognizer hands over once it reads a card in a frame
        scanner.onCardDetected(card, Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888));
        Screens.returnTo(page, scanner);
        String js = answerOf(page);
        assertTrue(js, js.contains("\"bankCardNumber\":\"6222021234567890123\"") && js.contains("imageBase64")
                && js.contains("\"success\":true"));
        for (int i = 0; i < 60 && server.ocr().cards().size() == uploaded; i++) Thread.sleep(50);
        assertEquals("6222021234567890123", server.ocr().cards().get(uploaded).get("bankCard").getAsString());

        BaseResultActivity again = pageAsking("fenritra://api/scanBankCard?orientation=portrait&callback=onCard");
        Activity backedOut = Screens.startedFor(again, 9003);
        backedOut.onBackPressed();
        Screens.returnTo(again, backedOut);
        String cancelled = answerOf(again);
        assertTrue(cancelled, cancelled.contains("\"code\":\"0\"") && cancelled.contains("\"success\":false"));
    }
}
