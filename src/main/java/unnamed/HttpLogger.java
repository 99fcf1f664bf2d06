package unnamed;

/**
 * The network layer's log. Debug lines are written only while debug is on (HttpManager sets it
 * from its config); exceptions are always written.
 */
public class HttpLogger {

    private static final HttpLogger instance = new HttpLogger();

    private volatile boolean debug;

    private HttpLogger() {
    }

    public static HttpLogger getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void debug(String tag, String msg) {
        if (debug) {
            Logger.debug(tag, msg);
        }
    }

    public void exception(String tag, Throwable t) {
        Logger.exception(tag, t);
    }
}
