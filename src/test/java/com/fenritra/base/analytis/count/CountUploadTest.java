package com.fenritra.base.analytis.count;

import android.app.Activity;

import com.beltezo.sms.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher: the events the splash and the home record (RuiLoanActionLogEvent) are kept in
 * Count's bigDataLog database and reach the log collect server in encrypted batches.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CountUploadTest extends AppTestBase {

    @Test
    public void splashAndHomeEventsAreStoredAndUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        home.findViewById(R.id.ll_tab_service).performClick();

        List<String> actions = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; !actions.contains("click Services_tab")
                && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            actions.clear();
            for (JsonObject batch : server.logCollect().batches()) {
                for (JsonElement e : batch.getAsJsonArray("events")) {
                    JsonObject event = e.getAsJsonObject();
                    actions.add(event.get("etype").getAsString() + " " + event.get("newAction").getAsString());
                }
            }
        }
        assertTrue(actions.toString(), actions.contains("view Start_page"));
        assertTrue(actions.toString(), actions.contains("click Services_tab"));
    }
}
