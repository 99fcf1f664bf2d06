package unnamed;

/**
 * Where the web bridge sends its log lines and the exceptions it catches.
 */
public abstract class ErrorCallback {

    public abstract void logInfo(String tag, String message);

    public abstract void logException(Exception exception);
}
