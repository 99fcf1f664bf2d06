package host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * Robolectric tests extend this: it starts the stand-in server once, on loopback, and points the
 * app's one host setting (app.server.url) at it before the app reads it.
 */
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = new StubServer().start();
            System.setProperty("app.server.url", server.url());
        }
    }

    /**
     * ARouter starts activities for a navigation without a context from the application it was
     * first started with, and it starts once per JVM; each Robolectric test has an application
     * of its own, so ARouter is pointed at this test's one.
     */
    @Before
    public void pointRouterAtThisApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        if (context.get(null) != null) {
            context.set(null, RuntimeEnvironment.getApplication());
        }
    }
}
