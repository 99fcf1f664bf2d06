package com.beltezo.sms.auspicious_loans;

import com.bun.miitmdid.core.MdidSdkHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The splash asks the device's identifier service for the OAID and keeps what it answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceIdsAtStartTest extends AppTestBase {

    @After
    public void unsupportedDeviceAgain() {
        MdidSdkHelper.setOaid(null);
    }

    @Test
    public void theOaidTheDeviceGivesIsKeptAtStart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        String oaid = "oaid-" + System.nanoTime();
        MdidSdkHelper.setOaid(oaid);

        Screens.start(Screens.launcherIntent());
        for (int i = 0; i < 60 && !oaid.equals(AppPreferences.getOaid()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(oaid, AppPreferences.getOaid());
    }
}
