/*
 * Lazily created singleton that forwards info and exception logging to Logger.
 */
package unnamed;

public class LogDelegate extends ErrorCallback {
    private static ErrorCallback sInstance;

    private LogDelegate() {
    }

    /**
     * The method is synchronized on the class and the inner block locks the same monitor, so
     * entering it is reentrant. The instance is created on the first call.
     */
    public static synchronized ErrorCallback getInstance() {
        ErrorCallback errorCallback;
        synchronized (LogDelegate.class) {
            if (sInstance == null) {
                sInstance = new LogDelegate();
            }
            errorCallback = sInstance;
        }
        return errorCallback;
    }

    @Override
    public void logInfo(String tag, String message) {
        Logger.logInfo(tag, message);
    }

    @Override
    public void logException(Exception exception) {
        Logger.logException(exception);
    }
}
