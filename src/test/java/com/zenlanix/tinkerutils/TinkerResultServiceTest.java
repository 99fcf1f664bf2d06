package com.zenlanix.tinkerutils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.tinker.Tinker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import host.AppTestBase;
import unnamed.PatchFileHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tinker's patch process hands its result to the app's result service, which reports it and drops the raw patch. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TinkerResultServiceTest extends AppTestBase {

    @After
    public void forgetTinker() throws Exception {
        for (String name : new String[]{"sInstance", "sInstalled"}) {
            java.lang.reflect.Field field = Tinker.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, "sInstalled".equals(name) ? (Object) false : null);
        }
    }

    @Test
    public void anAppliedPatchIsReportedAndItsRawFileDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Tinker as the loader leaves it in a process that runs no patch yet
        Tinker tinker = new Tinker.Builder(app).build();
        Tinker.create(tinker);
        tinker.setTinkerDisable();
        tinker.install(new Intent(), TinkerResultService.class, new UpgradePatch());

        File raw = new File(app.getCacheDir(), "patch_signed.apk");
        assertTrue(raw.createNewFile());
        PatchResult result = new PatchResult();
        result.isSuccess = true;
        result.rawPatchFilePath = raw.getAbsolutePath();
        AbstractResultService.runResultService(app, result, TinkerResultService.class.getName());
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(TinkerResultService.class, started).create().startCommand(0, 1);

        SharedPreferences prefs = app.getSharedPreferences(PatchFileHandler.PREFS_NAME, Context.MODE_PRIVATE);
        for (int i = 0; i < 40 && raw.exists(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(raw.exists());
        assertTrue(prefs.getBoolean(PatchFileHandler.KEY_SUCCESS, false));
        assertEquals(raw.getAbsolutePath(), prefs.getString(PatchFileHandler.KEY_PATH, null));
    }
}
