package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.beltezo.core.model.SkinFileInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clearing all data (MainProviderImpl.clearData → DataCleaner) from the running app: caches,
 * preferences, settings and database are reset, the app starts again, and the skins that the
 * assets hold are unpacked and the default one applied from its profile.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClearAllDataTest extends AppTestBase {

    @After
    public void dropSettings() {
        AppConfigManager.holder.getStore().clear();
    }

    @Test
    public void clearAllDataResetsTheStoresRestartsTheAppAndUnpacksTheSkins() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Activity home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5));
        SkinFileInfo userSkin = new SkinFileInfo();
        userSkin.setSkinId("s1");
        userSkin.setSkinZipUrl("skin/s1.zip");
        SkinFileDao.getInstance().insert(userSkin);
        ObjectCache.saveToDb("cards", CacheFactory.resolveCacheKey(CardListInfo.class));
        CreditReportStorage.setCreditReportUserInfo("{\"name\":\"me\"}");
        AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), new SafeSettingProfile(false, "01258", true));

        AccountManager.getInstance().clearData();
        Intent restart = null;
        for (int i = 0; i < 200 && (restart == null || CacheFactory.loadCache(SkinInfo.class) == null); i++) {
            // the skin's backup copy is the last thing SkinEngine writes
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            if (restart == null) restart = shadowOf(home).getNextStartedActivity();
        }

        assertEquals(Screens.launcherIntent().getComponent(), restart.getComponent());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNull(CacheFactory.loadCache(CardListInfo.class));
        assertEquals("", CreditReportStorage.getCreditReportUserInfo());
        assertFalse(SafeSettingManager.getSafeSettings().hasLocusPwd());
        assertNull(SkinFileDao.getInstance().queryById("s1"));

        SkinFileInfo skin = SkinFileDao.getInstance().queryById("default");
        assertTrue(skin.isSkinSelected());
        assertEquals("默认皮肤", skin.getSkinName());
        assertTrue(new File(SkinEngine.skinRootDir, "default/skinInfo_light.json").exists());
        SkinInfo current = SkinEngine.getInstance().getCurrentSkin();
        assertEquals(Color.parseColor("#333333"), current.getExtraFlags());
    }
}
