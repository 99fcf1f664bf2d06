package host;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as a device would: the manifest's Application, then its launcher activity, then
 * whatever that opens. With -Dstart=<activity class or ARouter path> it opens that screen instead.
 * Prints the texts on the screen it reaches and saves a picture of it in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartAppTest extends AppTestBase {

    @Test
    public void startsFromTheLauncherAndShowsTheHomeTabs() throws Exception {
        String target = System.getProperty("start", "");
        Activity screen = target.isEmpty()
                ? Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5))
                : Screens.follow(Screens.start(Screens.intentFor(target)), Duration.ofSeconds(2));
        List<String> texts = Screens.texts(screen);
        System.out.println("screen: " + screen.getClass().getName());
        for (String t : texts) System.out.println("  " + t);
        System.out.println("picture: " + Screens.savePng(screen, new File("target/screen.png")).getAbsolutePath());
        if (!target.isEmpty()) return;

        assertTrue(screen instanceof AuspiciousLoanHomeActivity);
        ViewPager pager = screen.findViewById(R.id.vp_main_page_container);
        assertNotNull(pager.getAdapter());
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(texts.containsAll(java.util.Arrays.asList("借款", "服务", "我的")));
    }
}
