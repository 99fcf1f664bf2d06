package com.beltezo.sms.push;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.beltezo.pushlibrary.PushPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push from the app's start on a Xiaomi phone: Xiaomi's token is kept and the device signs in with it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class XiaomiPushStartTest extends AppTestBase {

    @Test
    public void onAXiaomiPhoneTheXiaomiTokenIsKeptAndTheDeviceSignsInWithIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V140");
        PackageInfo xmsf = new PackageInfo();
        xmsf.packageName = "com.xiaomi.xmsf";
        shadowOf(app.getPackageManager()).installPackage(xmsf);
        Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));

        // the id Xiaomi's SDK handed the app at registration, kept with the "mi" tag
        String token = "mi" + PushPreference.getToken(app);
        PushStartTest.assertSignsInWith(token);
        assertEquals(token, AppPreferences.getXiaomiToken());
        assertEquals(token, AppPreferences.getPushToken());
        assertEquals("mi", AppPreferences.getPushTag());
    }
}
