package unnamed;

import android.database.sqlite.SQLiteDatabaseCorruptException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertTrue;

/** After the app's start, a crash on a background thread goes through CrashHandler: logged, the database marked, the user told. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CrashHandlerTest extends AppTestBase {

    @Test
    public void backgroundCrashIsLoggedMarksTheDatabaseAndTellsTheUser() throws Exception {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("Can't downgrade database from version 3 to 2", new SQLiteDatabaseCorruptException());
        });
        worker.start();
        worker.join(10000);

        assertTrue(ShadowLog.getLogsForTag("CrashHandler").get(0).msg.contains("Can't downgrade database"));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("mymoneysms_prefences", 0)
                .getBoolean("data_base_crashed", false));
        Screens.await(() -> "程序版本过低,请升级你的程序到最新版本.".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }
}
