package com.beltezo.sms.push;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push from the app's start: the phone's client registers, the token is kept and the device signs in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushStartTest extends AppTestBase {

    @Test
    public void atStartTheChosenClientRegistersAndTheDeviceSignsInWithItsToken() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));

        // no MIUI, EMUI or Flyme here: JPush is the client, and the sign-in runs in the background
        String token = "jg" + JPushInterface.getRegistrationID(app);
        assertSignsInWith(token);
        assertEquals(token, AppPreferences.getPushToken());
        assertEquals(token, AppPreferences.getJpushToken());
    }

    @Test
    public void withoutThePhonePermissionTheDeviceStillSignsIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        String token = "jg" + JPushInterface.getRegistrationID(app);
        assertSignsInWith(token);

        // the permission taken back, and no device id kept yet: the next sign-in goes without the phone's id
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        AppPreferences.setDeviceUuid("");
        AppPreferences.setClientSignSuccess(false);
        Thread sign = new Thread(() -> PushClientManager.getInstance().asyncSign(true));
        sign.start();
        sign.join(10000);
        assertTrue(AppPreferences.isClientSignSuccess());
    }

    /** Waits for the message server's sign-in with token, and for the app to record it. */
    static void assertSignsInWith(String token) throws InterruptedException {
        boolean signedIn = false;
        for (int i = 0; i < 200 && !(signedIn && AppPreferences.isClientSignSuccess()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            signedIn = server.supportDesk().signIns().stream()
                    .anyMatch(signIn -> signIn.has("Token") && token.equals(signIn.get("Token").getAsString()));
        }
        assertTrue(signedIn);
        assertTrue(AppPreferences.isClientSignSuccess());
    }
}
