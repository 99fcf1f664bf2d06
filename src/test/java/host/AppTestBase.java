package host;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;
import unnamed.AppPaths;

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
     * The app keeps its folders (AppPaths) in constants taken from the first test's external
     * storage, while each test gets a new one and the FileProvider keeps the roots it first saw:
     * every test uses that first folder, as one device would.
     */
    @Before
    public void sameExternalStorage() {
        if (!underRobolectric()) return;
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppPaths.EXTERNAL_STORAGE_ROOT));
    }

    /**
     * ARouter starts once per JVM, on the first test's application, and keeps it (and hands it to
     * its interceptors and providers). Each test has a new application: ARouter is pointed at it,
     * as if the app had started afresh.
     */
    @Before
    public void arouterOnThisApplication() throws Exception {
        if (!underRobolectric()) return;
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance();
        staticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext").set(null, app);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        for (Object interceptor : (List<?>) staticField(warehouse, "interceptors").get(null)) {
            ((IInterceptor) interceptor).init(app);
        }
        for (Object provider : ((Map<?, ?>) staticField(warehouse, "providers").get(null)).values()) {
            ((IProvider) provider).init(app);
        }
    }

    /** A plain JUnit test (no app) extends this only for the server. */
    private boolean underRobolectric() {
        return getClass().isAnnotationPresent(org.junit.runner.RunWith.class);
    }

    private static Field staticField(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
