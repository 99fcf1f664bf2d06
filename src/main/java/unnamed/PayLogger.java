/*
 * Routes tagged log messages and exceptions to the logger that the manager singleton's payBridge
 * supplies.
 */
package unnamed;

public class PayLogger {

    public static void logMessage(String tag, String message)
    {
        UnionPayManager.getInstance().payBridge.getLogger().printLog(tag, message);
    }

    public static void logException(String tag, Exception exc)
    {
        UnionPayManager.getInstance().payBridge.getLogger().printException(tag, exc);
    }
}
