package unnamed;

/**
 * Where the pay module's log lines go; the host supplies it through PayBridge.getLogger().
 */
public interface PaymentOptions {

    void printLog(String tag, String message);

    void printException(String tag, Exception exc);
}
