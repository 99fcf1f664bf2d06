package host;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the manifest's Application, then its launcher activity, then
 * whatever that opens. With -Dstart=<activity class or ARouter path> it opens that screen instead.
 * Prints the texts on the screen it reaches and saves a picture of it in target/screen.png.
 * This is the start command, not part of the test suite: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // the user has allowed what the app asks for at its first start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        String target = System.getProperty("start", "");
        Activity screen = target.isEmpty()
                ? Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(5))
                : Screens.follow(Screens.start(Screens.intentFor(target)), Duration.ofSeconds(2));
        List<String> texts = Screens.texts(screen);
        System.out.println("screen: " + screen.getClass().getName());
        for (String t : texts) System.out.println("  " + t);
        System.out.println("picture: " + Screens.savePng(screen, new File("target/screen.png")).getAbsolutePath());
    }
}
