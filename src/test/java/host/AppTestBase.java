package host;

import org.junit.BeforeClass;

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
}
