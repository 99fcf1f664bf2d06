/*
 * Log sink DatabaseHelper uses for messages and caught errors.
 */
package unnamed;

public interface DatabaseLogger {
    void log(String tag, String msg);

    void logError(String tag, Throwable t);
}
